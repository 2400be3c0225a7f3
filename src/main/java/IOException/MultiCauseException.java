/*
 * A serialization error that carries a list of causes, with an earlier error of the same type
 * chained as its cause.
 */
package IOException;

import java.util.List;

public final class  MultiCauseException extends SerialException {

    public final List causes;

    public MultiCauseException(List causes, String message, MultiCauseException prev) {
        super(message, prev);
        this.causes = causes;
    }
}
