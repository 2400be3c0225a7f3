/*
 * Cancellation handler that removes one waiter from its gate's waiter collection while holding
 * gate.lock.
 */
package app.callback;

import app.concurrent.PendingResume;
import app.runtime.Gate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On cancellation, takes the waiter off the gate. */
public final class GateAction implements Function1<Throwable, Unit> {
    public final Gate gate;
    public final int id;
    public final PendingResume waiter;

    public GateAction(Gate gate, int id, PendingResume waiter) {
        this.gate = gate;
        this.id = id;
        this.waiter = waiter;
    }

    @Override
    public Unit invoke(Throwable cause) {
        synchronized (gate.lock) {
            // Holding gate.lock keeps the removal from interleaving with other code synchronized
            // on the same lock; the cause, possibly null, is ignored.
            gate.waiters.remove(waiter);
        }
        return Unit.INSTANCE;
    }
}
