/*
 * Holds a loaded app's package name and, once set, its class loader.
 */
package app;

/** The app package that the host loaded: its name and the class loader of its code. */
public final class AppInfo {
    public final String packageName;
    /**
     * Not final and null until assigned; toString prints null then.
     */
    public ClassLoader classLoader;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "AppInfo(packageName=" + packageName + ", classLoader=" + classLoader + ")";
    }
}
