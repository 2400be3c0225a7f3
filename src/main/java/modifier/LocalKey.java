/*
 * Identifies a composition local by a name string held in a final field.
 */
package modifier;

/** The key of a composition local. */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
