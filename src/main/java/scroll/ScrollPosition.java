/*
 * Holds a scroll position as an AtomicInteger, its upper bound as a state flow, and a sub-pixel
 * remainder.
 */
package scroll;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A scroll position in whole pixels, its upper bound, and the fraction of a pixel carried over
 * from the last scroll.
 */
public final class ScrollPosition {
    public final AtomicInteger position;
    /**
     * Starts at Integer.MAX_VALUE, so the position has no upper bound until a real maximum is set.
     */
    public final MutableStateFlow<Integer> maxValue = StateFlowKt.MutableStateFlow(Integer.MAX_VALUE);
    public float remainder;

    public ScrollPosition(int initial) {
        this.position = new AtomicInteger(initial);
    }

    public int getValue() {
        return position.get();
    }
}
