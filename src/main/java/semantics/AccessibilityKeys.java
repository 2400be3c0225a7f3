/*
 * Holds the single semantics property key for accessibility info; the class cannot be
 * instantiated.
 */
package semantics;

/** The semantics keys of accessibility. */
public final class AccessibilityKeys {
    public static final PropertyKey primaryKey = new PropertyKey("AccessibilityInfo");

    private AccessibilityKeys() {
    }
}
