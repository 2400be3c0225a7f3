/*
 * Loads classes by name through a given class loader.
 */
package reflection;

public final class ClassLookup {
    private ClassLookup() {
    }

    /** Loads a class by name from the loader; throws ClassNotFoundException when it is not there. */
    public static Class loadClass(ClassLoader loader, String name, boolean initialize) throws ClassNotFoundException {
        // initialize true runs the class's static initializers. A null loader means the bootstrap
        // loader.
        return Class.forName(name, initialize, loader);
    }
}
