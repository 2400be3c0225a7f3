/*
 * A coroutine context element that carries one float factor for animation durations.
 */
package motion;

import continuations.ScaleKey;
import kotlin.coroutines.AbstractCoroutineContextElement;

/** Context element that scales animation durations; 0 means animations jump to their end. */
public final class DurationScale extends AbstractCoroutineContextElement {
    private final float factor;

    public DurationScale(float factor) {
        // Registered under ScaleKey.KEY, so a context holds at most one instance and lookups by
        // that key find it.
        super(ScaleKey.KEY);
        this.factor = factor;
    }

    public float scaleFactor() {
        return factor;
    }
}
