/*
 * Holds the value that readers get for this key when nothing supplies one.
 */
package app.keys;

/** A key of values provided along a modifier chain, with the value read where none is provided. */
public final class Key {
    public final Object defaultValue;

    public Key(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
