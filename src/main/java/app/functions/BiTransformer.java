/*
 * Maps two untyped arguments to one untyped result.
 */
package app.functions;

/** A function of two arguments. */
public interface BiTransformer {
    Object call(Object first, Object second);
}
