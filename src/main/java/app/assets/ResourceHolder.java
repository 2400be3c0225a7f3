/*
 * Wraps a Resources instance for font loading.
 */
package app.assets;

import android.content.res.Resources;

/** The resources fonts are loaded from; DEFAULT holds the system's. */
public final class ResourceHolder {
    /**
     * Resources.getSystem() holds only system resources, not the app's, and is read once at class
     * load.
     */
    public static final ResourceHolder DEFAULT = new ResourceHolder(Resources.getSystem());
    public final Resources resources;

    public ResourceHolder(Resources resources) {
        this.resources = resources;
    }
}
