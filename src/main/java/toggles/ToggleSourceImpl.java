/*
 * Keeps the input mode in a MutableStateFlow seeded with initial, so collectors see the current
 * mode and every later replacement.
 */
package toggles;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the current input mode as observable state. */
public final class ToggleSourceImpl implements ToggleSource {
    public final MutableStateFlow<ToggleValue> state;

    public ToggleSourceImpl(ToggleValue initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
