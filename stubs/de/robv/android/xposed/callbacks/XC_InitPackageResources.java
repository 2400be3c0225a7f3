// Stand-in for Xposed's de.robv.android.xposed.callbacks.XC_InitPackageResources: holds the
// parameter that the host passes when a package's resources are set up.
package de.robv.android.xposed.callbacks;

public abstract class XC_InitPackageResources {

    /** The package whose resources are being set up. */
    public static final class InitPackageResourcesParam {
        /**
         * Xposed's param also holds res, the package's resources.
         */
        public String packageName;
    }
}
