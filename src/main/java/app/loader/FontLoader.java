/*
 * Holds one process-wide ResourceHolder. initialize keeps the first non-null holder and ignores
 * later ones, and resources gives null before that. Both methods lock on the class, so every
 * thread sees the same value.
 */
package app.loader;

import app.assets.ResourceHolder;

/** Keeps the resources that fonts are loaded from: the first ones it is initialised with. */
public final class FontLoader {
    private static ResourceHolder resources;

    private FontLoader() {
    }

    /** Takes the resources, unless some were given already. */
    public static synchronized void initialize(ResourceHolder holder) {
        if (resources == null) {
            resources = holder;
        }
    }

    public static synchronized ResourceHolder resources() {
        return resources;
    }
}
