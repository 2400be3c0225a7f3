/*
 * A composition local whose default supplier returns the same captured object on every call.
 */
package locals;

/** A composition local whose default is one fixed value. */
public final class LocalValue extends app.runtime.LocalValue {
    public LocalValue(Object defaultValue) {
        super(() -> defaultValue);
    }
}
