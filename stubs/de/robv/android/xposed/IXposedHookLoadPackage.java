// Stand-in for Xposed's de.robv.android.xposed.IXposedHookLoadPackage: the host calls
// handleLoadPackage for each app package that it loads.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {

    void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
