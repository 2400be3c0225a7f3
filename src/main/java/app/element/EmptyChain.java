/*
 * Singleton empty chain; the private constructor keeps INSTANCE the only one.
 */
package app.element;

/** The chain without elements. */
public final class EmptyChain implements ElementChain {
    public static final EmptyChain INSTANCE = new EmptyChain();

    private EmptyChain() {
    }
}
