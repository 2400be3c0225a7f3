// Stand-in for Xposed's de.robv.android.xposed.IXposedHookInitPackageResources: the host calls
// handleInitPackageResources when a package's resources are set up.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_InitPackageResources;

public interface IXposedHookInitPackageResources {

    void handleInitPackageResources(XC_InitPackageResources.InitPackageResourcesParam resparam) throws Throwable;
}
