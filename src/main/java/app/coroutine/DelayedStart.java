package app.coroutine;

import app.runtime.Monitor;
import app.runtime.Thread;
import coroutinesupport.SuspendLambda;
import events.EventSink;
import events.StartEvent;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import results.ResultKt;
import state.Holder;

/** Waits the monitor's delay, then emits a StartEvent at position to the gate and keeps it in the holder. */
public final class DelayedStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Monitor monitor;
    public final long position;
    public final EventSink gate;
    public final Holder holder;
    public int label;
    public StartEvent start;

    public DelayedStart(Monitor monitor, long position, EventSink gate, Holder holder, Continuation<Object> completion) {
        super(2, completion);
        this.monitor = monitor;
        this.position = position;
        this.gate = gate;
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (monitor.delayMillis > 0 && DelayKt.delay(monitor.delayMillis, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                start = new StartEvent(position);
                label = 2;
                if (gate.emit(start, this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((Thread) holder).setValue(start);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation<Object> create(Object value, Continuation<Object> completion) {
        return new DelayedStart(monitor, position, gate, holder, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((DelayedStart) create(scope, (Continuation<Object>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
