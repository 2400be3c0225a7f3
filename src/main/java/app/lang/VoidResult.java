/*
 * Stands for the absence of a value; the private constructor keeps INSTANCE the only instance.
 */
package app.lang;

/** The single "no value" result. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
