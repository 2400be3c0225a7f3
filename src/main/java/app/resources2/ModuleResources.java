/*
 * Holds the XModuleResources opened for the module; DEFAULT_ID reuses the platform's
 * Resources.ID_NULL.
 */
package app.resources2;

import android.content.res.Resources;
import android.content.res.XModuleResources;

/** The module's own resources, opened by the host from the module path. */
public final class ModuleResources {
    // The id that stands for "no resource"
    public static final int DEFAULT_ID = Resources.ID_NULL;

    public final XModuleResources resources;

    public ModuleResources(XModuleResources resources) {
        this.resources = resources;
    }
}
