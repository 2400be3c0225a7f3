/*
 * Picks the platform typeface for a request when nothing else fits, passing on only the request's
 * weight and style.
 */
package fallback;

import fonts.FontRequest;
import typeface.PlatformTypefaces;

/** Gives the platform's default typeface at a request's weight and style when no font fits. */
public final class FallbackResolver {
    private final PlatformTypefaces platform;

    public FallbackResolver(PlatformTypefaces platform) {
        this.platform = platform;
    }

    public Object resolve(FontRequest request) {
        // variant 0 goes to createDefault and any other value to createNamed; both get null as the
        // family argument.
        return platform.variant == 0
                ? PlatformTypefaces.createDefault(null, request.weight, request.style)
                : PlatformTypefaces.createNamed(null, request.weight, request.style);
    }
}
