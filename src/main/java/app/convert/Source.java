/*
 * Pairs a fixed item with a mutable ready flag that starts false.
 */
package app.convert;

/** A source whose item is used once it is ready. */
public final class Source {
    public final Object item;
    public boolean ready;

    public Source(Object item) {
        this.item = item;
    }

    public boolean isReady() {
        return ready;
    }
}
