/*
 * Probes once, at class load, for java.lang.ClassValue.
 */
package Class;

/** enabled: whether java.lang.ClassValue is there to back the serializer caches. */
public final class Config {
    public static boolean enabled = hasClassValue();

    private static boolean hasClassValue() {
        try {
            // Throws when the class is missing; any Throwable caught below counts as absent.
            java.lang.Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
