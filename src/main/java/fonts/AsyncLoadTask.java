/*
 * Runs AsyncLoadState.load as a two-step coroutine state machine. invoke builds a fresh task for
 * the given completion and runs its first step at once. At label 0 the task calls load with itself
 * as continuation and, if load suspends, hands the marker back; the later resume lands at label 1,
 * which checks the result and finishes with Unit.
 */
package fonts;

import internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The coroutine body that runs an AsyncLoadState's load; invoke starts it for a launch. */
public final class AsyncLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AsyncLoadState state;
    private int label;

    public AsyncLoadTask(AsyncLoadState state, Continuation<Object> completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension lands in case 1
                // rather than calling load again.
                label = 1;
                Object outcome = state.load(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return new AsyncLoadTask(state, (Continuation<Object>) completion).invokeSuspend(Unit.INSTANCE);
    }
}
