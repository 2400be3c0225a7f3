package observe;

import app.runtime.ValueState;

/** A source of a value that may change; its current value is getValue(). */
public interface ValueSource extends ValueState {
}
