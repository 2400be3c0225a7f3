/*
 * Holds the one shared Evaluator instance; the class cannot be instantiated.
 */
package app.core;

public final class Defaults {
    public static final Evaluator EVALUATOR = new Evaluator();

    private Defaults() {
    }
}
