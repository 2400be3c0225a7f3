package continuations;

import kotlin.coroutines.CoroutineContext;
import motion.DurationScale;

/** Context key of the animation duration scale. */
public final class ScaleKey implements CoroutineContext.Key<DurationScale> {
    public static final ScaleKey KEY = new ScaleKey();

    private ScaleKey() {
    }
}
