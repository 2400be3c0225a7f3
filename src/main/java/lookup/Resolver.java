/*
 * A single-method interface whose resolve produces a value on each call; LazyLoader uses it.
 */
package lookup;

/** Computes a value on demand. */
public interface Resolver {

    Object resolve();
}
