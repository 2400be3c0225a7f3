/*
 * Maps three untyped arguments to one untyped result.
 */
package app.functions;

/** A function of three arguments. */
public interface TriTransformer {
    Object apply(Object first, Object second, Object third);
}
