/*
 * Records the interaction being left in the collector, then moves the target: through emit with a
 * Request when next is null, else through animate with the shared default spec.
 */
package app.flow

import app.animation.DelayTarget
import app.interaction.CollectorState
import app.metric.Request
import kotlin.coroutines.Continuation

/**
 * Moves [target] to [value]: animated when leaving an interaction ([next]), else set at once.
 * The collector records the interaction left.
 */
fun run(target: DelayTarget, value: Float, next: Any?, collector: CollectorState, completion: Continuation<Any?>): Any? {
    collector.last = next
    return if (next == null) target.emit(Request(value), completion)
    else DelayTarget.animate(target, value, SpecDefaults.spec, completion)
}
