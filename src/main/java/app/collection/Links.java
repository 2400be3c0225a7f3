/*
 * Immutable neighbour pair; ChainEnd stands for no neighbour.
 */
package app.collection;

/** An element's neighbours in a LinkedSet. */
public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
