/*
 * Gathers the four collaborators that a font request is resolved with: async loading, platform
 * loading, a fallback and platform resolution. Each is set once at construction and never changed.
 */
package fonts;

import fallback.FallbackResolver;
import platform.PlatformResolver;

/** The parts that resolve a FontRequest into a typeface (StateTask case 20). */
public final class FontResolver {
    public final AsyncFontLoader asyncLoader;
    public final PlatformFontLoader platformLoader;
    public final FallbackResolver fallback;
    public final PlatformResolver platformResolver;

    public FontResolver(AsyncFontLoader asyncLoader, PlatformFontLoader platformLoader, FallbackResolver fallback,
            PlatformResolver platformResolver) {
        this.asyncLoader = asyncLoader;
        this.platformLoader = platformLoader;
        this.fallback = fallback;
        this.platformResolver = platformResolver;
    }
}
