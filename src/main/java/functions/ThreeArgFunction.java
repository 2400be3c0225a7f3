/*
 * Applies a function to three untyped arguments and returns its result.
 */
package functions;

/** A function of three arguments. */
public interface ThreeArgFunction {
    Object invoke(Object first, Object second, Object third);
}
