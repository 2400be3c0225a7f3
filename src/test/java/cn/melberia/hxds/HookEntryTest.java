/*
 * Calls the Xposed entry class as the host would. handleLoadPackage and initZygote(null) do
 * nothing before a real start. initZygote with a StartupParam fills HookRegistry, marks
 * HookDispatcher initialized and sets the mode to XPOSED. After that each loaded package, or
 * resource package, gets its own PackageParam in HookDispatcher.packageParams, keyed by package
 * name. The static state is reset first because it lasts from test to test.
 */
package cn.melberia.hxds;

import static org.junit.Assert.*;

import app.settings.HookDispatcher;
import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import enums.Modes;
import hook.param.PackageParam;
import hook.state.HookRegistry;
import java.net.URL;
import java.net.URLClassLoader;
import loader.FontLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {

    @Test
    public void hostStartsModuleAndLoadsPackages() {
        HookEntry_YukiHookXposedInit entry = new HookEntry_YukiHookXposedInit();
        HookDispatcher.initialized = false;
        HookDispatcher.packageParams.clear();
        // Starts in MODULE_APP so the switch to XPOSED after initZygote can be seen.
        FontLoader.modes[0] = Modes.MODULE_APP.ordinal();
        XC_LoadPackage.LoadPackageParam app = new XC_LoadPackage.LoadPackageParam();
        app.packageName = "com.example.app";
        // A loader with no URLs delegates to the test loader, giving a distinct object for
        // assertSame while module classes still resolve through it.
        app.classLoader = new URLClassLoader(new URL[0], HookEntryTest.class.getClassLoader());

        entry.handleLoadPackage(app);
        entry.initZygote(null);
        assertFalse(HookDispatcher.initialized);
        assertTrue(HookDispatcher.packageParams.isEmpty());

        IXposedHookZygoteInit.StartupParam startup = new IXposedHookZygoteInit.StartupParam();
        startup.modulePath = "/data/app/cn.melberia.hxds/base.apk";
        entry.initZygote(startup);
        assertTrue(HookRegistry.isSystemProcess);
        assertEquals("cn.melberia.hxds", HookRegistry.classNamePrefix);
        assertEquals(startup.modulePath, HookRegistry.packagePrefix);
        assertTrue(HookDispatcher.initialized);
        assertEquals(Modes.XPOSED.ordinal(), FontLoader.modes[0]);

        // A null param is skipped; only the app and the resource package are counted below.
        entry.handleLoadPackage(null);
        entry.handleLoadPackage(app);
        XC_InitPackageResources.InitPackageResourcesParam resources = new XC_InitPackageResources.InitPackageResourcesParam();
        resources.packageName = "com.example.other";
        entry.handleInitPackageResources(resources);
        PackageParam param = HookDispatcher.packageParams.get("com.example.app");
        assertEquals("com.example.app", param.context.packageName);
        assertSame(app.classLoader, param.context.classLoader);
        // Module classes resolve through the app's loader because its parent is the test loader.
        assertSame(MainActivity.class, PackageParam.findPackageInfo(param, "cn.melberia.hxds.MainActivity").clazz);
        // A package seen only through resources has no class loader.
        assertNull(HookDispatcher.packageParams.get("com.example.other").context.classLoader);
        assertEquals(2, HookDispatcher.packageParams.size());
    }

    @Test
    public void moduleResourcesFailureIsKept() {
        HookDispatcher.initialized = false;
        // A StartupParam with no module path leaves packagePrefix null, yet initialization still
        // completes.
        new HookEntry_YukiHookXposedInit().initZygote(new IXposedHookZygoteInit.StartupParam());
        assertNull(HookRegistry.packagePrefix);
        assertTrue(HookDispatcher.initialized);
    }
}
