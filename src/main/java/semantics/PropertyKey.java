/*
 * Names a semantics property and writes its value into a receiver's map, keyed by this exact
 * instance.
 */
package semantics;

/** The key of one semantics property. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    /**
     * Keys compare by identity because equals is not overridden, so a second key with the same
     * name is a different entry.
     */
    public void set(SemanticsReceiver receiver, Object value) {
        receiver.values.put(this, value);
    }
}
