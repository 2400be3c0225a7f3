package app.insets;

/** Thrown when a value is in none of the states that the code knows. */
public final class UnknownStateException extends RuntimeException {
}
