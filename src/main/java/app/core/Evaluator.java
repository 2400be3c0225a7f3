package app.core;

/** The evaluator of modifier chains. */
public final class Evaluator {
}
