// Stand-in for Xposed's de.robv.android.xposed.callbacks.XC_LoadPackage: holds the parameter that
// the host passes for a loaded package.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {

    /** The loaded package: its name and the class loader of its code. */
    public static final class LoadPackageParam {
        public String packageName;
        /**
         * Xposed's param also has processName, appInfo and isFirstApplication.
         */
        public ClassLoader classLoader;
    }
}
