package internal;

import reflection.ClassLookup;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** Null-safe equality of two texts. */
    public static boolean matches(String first, String second) {
        return Equality.areEqual(first, second);
    }

    /** Loads a class by name from the loader; flag 2 leaves it uninitialized. */
    public static Class loadClass(int flags, ClassLoader loader, String name) throws ClassNotFoundException {
        return ClassLookup.loadClass(loader, name, (flags & 2) == 0);
    }
}
