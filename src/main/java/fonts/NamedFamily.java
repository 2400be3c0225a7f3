/*
 * Names one platform family by its string.
 */
package fonts;

/** A platform family known by name, e.g. "serif" or "sans-serif". */
public final class NamedFamily implements FamilySpec {
    public final String name;

    public NamedFamily(String name) {
        this.name = name;
    }
}
