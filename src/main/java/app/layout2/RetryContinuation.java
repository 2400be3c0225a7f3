/*
 * Serves both as the suspended state of Retrier.retryLoop and as its callbacks. resume stores the
 * result, marks the frame resumed, and calls retryLoop again with this frame in all three argument
 * places. invoke(Float) forwards to callback, and invoke() goes to onFrame or, without it, to
 * callback.
 */
package app.layout2;

import app.frames.SuspendFrame;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Frame of Retrier.retryLoop: keeps its locals across a frame and re-enters the loop when resumed.
 * It also stands for the two actions it keeps, which the loop takes back from its fields.
 */
public final class RetryContinuation extends SuspendFrame implements Function1<Float, Unit>, Function0<Unit> {
    public Object result;
    public int label;
    public Retrier owner;
    public Object callback;
    public Function0<?> onFrame;
    public float scale;

    public RetryContinuation(Retrier owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object resume(Object result) {
        this.result = result;
        // The top bit of label marks the frame as resumed, the same convention perform and runTask
        // test.
        label |= Integer.MIN_VALUE;
        return owner.retryLoop(this, this, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Float delta) {
        ((Function1<Float, ?>) callback).invoke(delta);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        (onFrame != null ? onFrame : (Function0<?>) callback).invoke();
        return Unit.INSTANCE;
    }
}
