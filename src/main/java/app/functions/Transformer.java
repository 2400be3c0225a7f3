/*
 * Maps one untyped argument to one untyped result.
 */
package app.functions;

/** A function of one argument. */
public interface Transformer {
    Object apply(Object value);
}
