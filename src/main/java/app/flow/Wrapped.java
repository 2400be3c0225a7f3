/*
 * Pairs an int kind with any value; both are fixed once made.
 */
package app.flow;

/** A value sent with its kind. */
public final class Wrapped {
    public final int kind;
    public final Object value;

    public Wrapped(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
