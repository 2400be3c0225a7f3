/*
 * Reads the entry class name from assets relative to the working directory, so it must run from
 * the project root; reflection creates the module with its no-argument constructor, and it is
 * driven only through the Xposed interfaces it implements. After initZygote and handleLoadPackage
 * it finds classes through the resulting PackageParam, resolves methods by parameter types given
 * as classes or names, and waits for the failure log written from another thread.
 */
package cn.melberia.hxds;

import app.settings.HookDispatcher;
import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import hook.param.PackageParam;
import hook.state.HookRegistry;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import reflect.MethodSet;

/**
 * Plays the Xposed host: loads the module's entry named in assets/xposed_init, starts it and hands
 * it a made app package, then prints what the module did and logged.
 * Run: mvn -q test -Dtest=XposedHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class XposedHostExample {

    @Test
    public void run() throws Throwable {
        // trim drops a trailing newline from the file so Class.forName gets the bare name.
        String entryName = new String(Files.readAllBytes(Paths.get("src/main/assets/xposed_init"))).trim();
        // A class lacking either Xposed interface fails at the casts below with
        // ClassCastException.
        Object module = Class.forName(entryName).getDeclaredConstructor().newInstance();
        System.out.println("xposed_init names " + entryName);

        IXposedHookZygoteInit.StartupParam startup = new IXposedHookZygoteInit.StartupParam();
        startup.modulePath = "/data/app/cn.melberia.hxds-1/base.apk";
        ((IXposedHookZygoteInit) module).initZygote(startup);
        System.out.println("initZygote(" + startup.modulePath + "): initialized=" + HookDispatcher.initialized
                + ", system process=" + HookRegistry.isSystemProcess + ", class prefix=" + HookRegistry.classNamePrefix
                + ", module path=" + HookRegistry.packagePrefix);

        XC_LoadPackage.LoadPackageParam app = new XC_LoadPackage.LoadPackageParam();
        app.packageName = "com.example.app";
        // An empty loader delegating to the test loader, so module classes stay findable from the
        // app package.
        app.classLoader = new URLClassLoader(new URL[0], XposedHostExample.class.getClassLoader());
        ((IXposedHookLoadPackage) module).handleLoadPackage(app);
        PackageParam param = HookDispatcher.packageParams.get(app.packageName);
        System.out.println("handleLoadPackage(" + app.packageName + "): " + param);

        // The second name is absent, so its line shows what findPackageInfo gives for a miss.
        for (String name : new String[] {"cn.melberia.hxds.MainActivity", "com.example.app.Missing"}) {
            System.out.println("findPackageInfo(" + name + "): " + PackageParam.findPackageInfo(param, name));
        }
        // As a hook would: find members of the class through the hook API.
        Class<?> found = PackageParam.findPackageInfo(param, "cn.melberia.hxds.MainActivity").clazz;
        MethodSet onCreate = new MethodSet(found);
        // A parameter type given as a name is resolved to a class, as findClass does with strings.
        onCreate.setParameterTypes("android.os.Bundle");
        System.out.println("method with (Bundle): " + onCreate.resolve().getMethod());
        MethodSet missing = new MethodSet(found);
        // The missing name becomes UndefinedType, so no method can match and the resolve fails.
        missing.setParameterTypes(int.class, "com.example.app.Missing");
        System.out.println("method with (int, Missing): failed=" + missing.resolve().failed);
        // The failure (message, then exception) is logged from its own thread: wait for both lines.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("Xposed").size() < 2; i++) {
            Thread.sleep(10);
        }
        System.out.println("Xposed log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Xposed")) {
            // Only the first line of each message is printed, leaving out stack traces.
            System.out.println("  " + item.msg.lines().findFirst().orElse(""));
        }
    }
}
