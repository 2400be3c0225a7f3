/*
 * Returns a target's nullable token field as it is.
 */
package runtime;

import app.convert.Target;

/** Resolves a target to its token. */
public final class FontLoader {
    private FontLoader() {
    }

    /** The target's token, or null when it has none. */
    public static Long resolve(Target target) {
        return target.token;
    }
}
