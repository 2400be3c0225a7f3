/*
 * Resolves a class name to a LoadResult using the first class loader that is available: the
 * AppInfo's, then the current app context's, then the environment's fallback.
 */
package hook.param;

import android.content.Context;

import app.AppInfo;

import app.result.Failure;
import common.Results;

import env.AppEnvironment;

import reflect.info.LoadResult;

import reflection.ClassLookup;

public final class PackageParam
{
    public AppInfo context;

    public PackageParam() {
        this.context = null;
    }

    /**
     * Errors from the lookup never propagate; they are folded into the result.
     */
    public static LoadResult findPackageInfo(final PackageParam packageParam, final String name) {
        final AppInfo context = packageParam.context;
        ClassLoader classLoader;
        if (context != null) {
            classLoader = context.classLoader;
        }
        else {
            classLoader = null;
        }
        if (classLoader == null) {
            // fall back to the current app context, then to the environment's default loader
            final Context appContext = AppEnvironment.currentContext();
            if (appContext != null) {
                classLoader = appContext.getClassLoader();
            }
            else {
                classLoader = null;
            }
            if (classLoader == null) {
                classLoader = AppEnvironment.fallbackClassLoader();
            }
        }
        packageParam.getClass();
        Object result;
        try {
            final Class found = ClassLookup.loadClass(classLoader, name, false);
            // On success, flag 4 clears the throwable, so the result holds the found class and its
            // own name.
            result = new LoadResult(found, found.getName(), null, 4);
        }
        catch (Throwable t) {
            result = new Failure(t);
        }
        final Throwable error = Results.exceptionOrNull(result);
        // On any throwable, the result holds the requested name and the error, with flag 1
        // clearing the class; for example, an unknown name gives a null class.
        return (LoadResult) (error != null ? new LoadResult(null, name, error, 1) : result);
    }

    @Override
    public final String toString() {
        return "PackageParam by " + this.context;
    }
}
