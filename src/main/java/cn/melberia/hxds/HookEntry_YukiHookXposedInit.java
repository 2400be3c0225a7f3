package cn.melberia.hxds;

import app.result.VoidResult;
import app.result.Failure;
import app.result.ResultUtils;
import app.settings.HookDispatcher;
import app.resources2.ModuleResources;
import app.logging.LoadRequest;
import hook.state.HookRegistry;

import android.content.res.XModuleResources;

import androidx.annotation.Keep;

import de.robv.android.xposed.IXposedHookInitPackageResources;
import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.callbacks.XC_InitPackageResources;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

@Keep
public final class HookEntry_YukiHookXposedInit implements IXposedHookZygoteInit, IXposedHookLoadPackage, IXposedHookInitPackageResources {

    public static final int $stable = 0;

    @Override
    public void handleInitPackageResources(XC_InitPackageResources.InitPackageResourcesParam initPackageResourcesParam) {
        // Package callbacks do nothing until initZygote has finished dispatching and set the flag.
        // A null parameter is skipped.
        if (HookDispatcher.initialized && initPackageResourcesParam != null) {
            HookDispatcher.dispatch(false, null, initPackageResourcesParam, 3);
        }
    }

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam loadPackageParam) {
        if (HookDispatcher.initialized && loadPackageParam != null) {
            HookDispatcher.dispatch(false, loadPackageParam, null, 5);
        }
    }

    @Override
    public void initZygote(IXposedHookZygoteInit.StartupParam startupParam) {
        if (startupParam != null) {
            // Holds either VoidResult.INSTANCE or a Failure wrapping the caught exception
            Object mainResult;
            try {
                String modulePath = startupParam.modulePath;
                // The registry must be filled before the resources are built, because
                // packagePrefix is read back just below as the module path.
                HookRegistry.isSystemProcess = true;
                HookRegistry.classNamePrefix = "cn.melberia.hxds";
                HookRegistry.packagePrefix = modulePath;

                Object moduleResResult;
                try {
                    // A failure here is captured as a Failure instead of being thrown, so it does
                    // not stop the dispatch that follows.
                    moduleResResult = new ModuleResources(XModuleResources.createInstance(HookRegistry.packagePrefix, null));
                } catch (Throwable e) {
                    moduleResResult = new Failure(e);
                }

                // Null when the module resources could not be created.
                ModuleResources moduleResources = (ModuleResources) (moduleResResult instanceof Failure ? null : moduleResResult);
                HookDispatcher.dispatch(true, null, null, 6);
                // Set only after dispatch returns normally. If dispatch throws, the flag stays
                // false and every later package callback is ignored.
                HookDispatcher.initialized = true;
                mainResult = VoidResult.INSTANCE;
            } catch (Throwable e) {
                mainResult = new Failure(e);
            }

            // Errors are logged but not rethrown, so zygote startup carries on without the module.
            Throwable error = ResultUtils.exceptionOf(mainResult);
            if (error != null) {
                LoadRequest.log("An exception occurred when YukiHookAPI loading Xposed Module", error, false, 12);
            }
        }
    }
}
