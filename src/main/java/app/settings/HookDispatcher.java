package app.settings;

import app.AppInfo;

import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import enums.Modes;

import hook.param.PackageParam;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import loader.FontLoader;

/**
 * Hands the host's callbacks on to the hook side: the zygote start switches the hook API to the
 * Xposed mode, and each package gets its PackageParam, whose context holds its name and loader.
 */
public final class HookDispatcher {
    public static boolean initialized;
    // The PackageParam of each package that the host has loaded, by package name
    public static final Map<String, PackageParam> packageParams = new ConcurrentHashMap<>();

    private HookDispatcher() {
    }

    // defaults: bit 0 leaves isZygote false, bit 1 and bit 2 leave the two params null.
    public static void dispatch(boolean isZygote, XC_LoadPackage.LoadPackageParam lpparam,
            XC_InitPackageResources.InitPackageResourcesParam resparam, int defaults) {
        if ((defaults & 1) != 0) {
            isZygote = false;
        }
        if ((defaults & 2) != 0) {
            lpparam = null;
        }
        if ((defaults & 4) != 0) {
            resparam = null;
        }
        if (isZygote) {
            FontLoader.modes[0] = Modes.XPOSED.ordinal();
            return;
        }
        String packageName = lpparam != null ? lpparam.packageName : resparam != null ? resparam.packageName : null;
        if (packageName == null) {
            return;
        }
        PackageParam param = packageParams.computeIfAbsent(packageName, name -> {
            PackageParam created = new PackageParam();
            created.context = new AppInfo(name);
            return created;
        });
        if (lpparam != null) {
            param.context.classLoader = lpparam.classLoader;
        }
    }
}
