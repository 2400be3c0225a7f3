package hook.state;

/** What the host told the module at zygote start. */
public final class HookRegistry {
    public static boolean isSystemProcess;
    public static String classNamePrefix;
    // The module's own APK path
    public static String packagePrefix;

    private HookRegistry() {
    }
}
