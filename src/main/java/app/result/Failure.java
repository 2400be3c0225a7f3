/*
 * Wraps a thrown exception so that an outcome can be told apart from a value.
 */
package app.result;

/**
 * The failed outcome of a call: holds the exception in place of a value.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
