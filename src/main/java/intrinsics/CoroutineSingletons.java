package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's own suspension marker. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
