/*
 * Reaches the current application through reflection and supplies the system class loader for when
 * no other is at hand.
 */
package env;

import android.content.Context;

/** The process the hook code runs in: its current application and its base class loader. */
public final class AppEnvironment {
    private AppEnvironment() {
    }

    /** The application of this process, or null before one is created. */
    public static Context currentContext() {
        try {
            // Any failure, from a missing class or method to the call itself throwing, becomes
            // null.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public static ClassLoader fallbackClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }
}
