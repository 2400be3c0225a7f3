// Stand-in for Xposed's de.robv.android.xposed.IXposedHookZygoteInit: the host calls initZygote
// with the module's path when the zygote starts.
package de.robv.android.xposed;

public interface IXposedHookZygoteInit {

    void initZygote(StartupParam startupParam) throws Throwable;

    /** What the host tells the module at zygote start. */
    final class StartupParam {
        /**
         * Xposed's StartupParam also has startsSystemServer.
         */
        public String modulePath;
    }
}
