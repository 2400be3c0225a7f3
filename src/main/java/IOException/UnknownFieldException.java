/*
 * An error whose message is built from "An unknown field for index " and the given index.
 */
package IOException;

import text.Strings;

public class UnknownFieldException extends SerialException {

    public UnknownFieldException(int index) {
        this(Strings.format("An unknown field for index ", index), 0);
    }

    public UnknownFieldException(String message, int index) {
        super(message);
    }
}
