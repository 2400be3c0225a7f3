/*
 * Applies a single-argument function to a value and returns its result.
 */
package function;

/** A function of one argument. */
public interface Transformer {
    Object invokeSuspend(Object value);
}
