/*
 * Names a property by a string held in a final field.
 */
package props;

/** A reference to a property by name. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
