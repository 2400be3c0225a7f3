/*
 * Turns one press into events on gate. It launches a DelayedStart job in the receiving scope, then
 * suspends on pressScope.awaitOutcome for a Boolean outcome. If the job is no longer active by
 * then, any StartEvent found in holder is closed with a ReleaseEvent or a CancelEvent. Otherwise
 * the job is cancelled and joined, and a true outcome emits a new StartEvent for position followed
 * by its ReleaseEvent. Each path that completes clears holder.
 */
package app.coroutine

import app.layout2.GestureScope
import app.runtime.Monitor
import app.runtime.Thread
import continuations.Continuation
import coroutinesupport.SuspendLambda
import events.CancelEvent
import events.Event
import events.EventSink
import events.ReleaseEvent
import events.StartEvent
import functions.Function2
import internal.Builders
import intrinsics.CoroutineSingletons
import jobs.Job
import jobs.JobBase
import jobs.Scope
import results.ResultKt
import state.Holder
import units.Unit

class SynchronizedFlow(
    @JvmField val pressScope: GestureScope,
    @JvmField val position: Long,
    @JvmField val gate: EventSink,
    @JvmField val holder: Holder,
    @JvmField val monitor: Monitor,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Keeps the outcome while the join is suspended; it is read back as ok when resuming in state
     * 2.
     */
    @JvmField
    var flag = false

    /**
     * Resume point: 1 after awaitOutcome, 2 after join, 3 after emitting the start, 4 after
     * emitting the release, 5 after emitting the event built from holder's start; any value above
     * 5 throws.
     */
    @JvmField
    var label = 0

    /**
     * Holds the scope set by create in state 0, the launched job in state 1, and the pending
     * ReleaseEvent in state 3; it is cleared before the other suspensions.
     */
    @JvmField
    var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        val unit = Unit.INSTANCE
        val holder = this.holder
        val gate = this.gate
        when (state) {
            0, 1, 2, 3 -> {}
            // States 4 and 5 resume after the last emit, so only clearing holder is left.
            4, 5 -> {
                ResultKt.throwOnFailure(result)
                (holder as Thread).setValue(null)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val release: ReleaseEvent
        if (state == 3) {
            release = value as ReleaseEvent
            ResultKt.throwOnFailure(result)
        } else {
            val ok: Boolean
            if (state == 2) {
                ok = flag
                ResultKt.throwOnFailure(result)
            } else {
                val first: Job
                val outcome: Any?
                if (state == 1) {
                    first = value as Job
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    first = Builders.launch(
                        value as Scope,
                        null,
                        0,
                        DelayedStart(monitor, position, this.gate, this.holder, null),
                        3,
                    )
                    value = first
                    label = 1
                    outcome = pressScope.awaitOutcome(this)
                    if (outcome === suspended) return suspended
                }
                ok = outcome as Boolean
                // The job has finished, so there is nothing to cancel. For example, a true outcome
                // with a start in holder emits ReleaseEvent(start), a false one emits
                // CancelEvent(start), and an empty holder emits nothing.
                if (!first.isActive()) {
                    val start = (holder as Thread).getValue() as StartEvent?
                    if (start != null) {
                        val event: Event = if (ok) ReleaseEvent(start) else CancelEvent(start)
                        value = null
                        label = 5
                        if (gate.emit(event, this) === suspended) return suspended
                    }
                    (holder as Thread).setValue(null)
                    return unit
                }
                value = null
                flag = ok
                label = 2
                // The job is still active: it is cancelled and then joined, so it has stopped
                // before this flow emits anything itself.
                first.cancel(null)
                // Waits for the launched job to finish after cancelling it.
                if ((first as JobBase).join(this) === suspended) return suspended
            }
            // A false outcome that arrived while the job was still active ends without emitting
            // any event.
            if (!ok) {
                (holder as Thread).setValue(null)
                return unit
            }
            // The release wraps this same start and is stashed in value, so it is still available
            // after the first emit suspends.
            val start = StartEvent(position)
            release = ReleaseEvent(start)
            value = release
            label = 3
            if (gate.emit(start, this) === suspended) return suspended
        }
        value = null
        label = 4
        if (gate.emit(release, this) === suspended) return suspended
        (holder as Thread).setValue(null)
        return unit
    }

    /**
     * Each invocation gets a fresh instance with the same constructor values. The receiving scope
     * is stored in value, and state 0 reads it back as the launch scope.
     */
    override fun create(scope: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val flow = SynchronizedFlow(pressScope, position, gate, holder, monitor, completion)
        flow.value = scope
        return flow
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Scope, p2 as Continuation<Any?>) as SynchronizedFlow).invokeSuspend(Unit.INSTANCE)
}
