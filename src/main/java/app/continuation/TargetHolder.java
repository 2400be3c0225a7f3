/*
 * Immutable box for one object, set once at construction.
 */
package app.continuation;

/** Holds the target that a float block animates. */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
