/*
 * Singleton sentinel; compare by identity with instance to detect a chain's end.
 */
package app.coroutine;

/** Marks the end of a linked chain. */
public final class ChainEnd {
    public static final ChainEnd instance = new ChainEnd();

    private ChainEnd() {
    }
}
