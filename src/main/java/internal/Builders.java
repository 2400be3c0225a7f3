package internal;

import jobs.JobBase;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Builders {
    private Builders() {
    }

    /**
     * kotlinx launch: block is a suspend lambda taking the scope. Mask bit 1 takes the empty context,
     * bit 2 the default start.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JobBase launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return new JobBase(BuildersKt.launch(scope, ctx, mode, block));
    }
}
