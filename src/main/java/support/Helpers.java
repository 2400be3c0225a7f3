/*
 * Wraps StateFlowKt.MutableStateFlow, so callers get an observable holder that starts at the given
 * value and notifies collectors of later assignments.
 */
package support;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Helpers {
    private Helpers() {
    }

    /** An observable value holder. */
    public static <T> MutableStateFlow<T> mutableValue(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
