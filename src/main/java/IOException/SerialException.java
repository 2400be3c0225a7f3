/*
 * The base serialization error, an IllegalArgumentException that can also chain a
 * MultiCauseException as its cause.
 */
package IOException;

public class SerialException extends IllegalArgumentException {

    public SerialException(String message) {
        super(message);
    }

    public SerialException(String message, MultiCauseException prev) {
        super(message, prev);
    }
}
