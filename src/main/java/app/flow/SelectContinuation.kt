/*
 * Picks a follow-up step from the Request currently held in the target's state and passes it, with
 * value and collector, to run. The checks go first, second, third in order, so a request that
 * matches several selector entries takes the earliest one, and a request that matches none passes
 * null.
 */
package app.flow

import app.animation.DelayTarget
import app.geometry.Position
import app.interaction.Branch
import app.interaction.CollectorState
import app.interaction.Fallback
import app.interaction.Other
import app.metric.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class SelectContinuation(
  val target: DelayTarget,
  val selector: SelectorState,
  val value: Float,
  val collector: CollectorState,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    SelectContinuation(target, selector, this.value, collector, completion as Continuation<Any?>)
  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as SelectContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        // The state must hold a Request at this moment, or the cast throws; its value is read once
        // and used for all three checks.
        val next = (target.state.value as Request).value
        val value = when {
          Request.matches(next, selector.first) -> Branch(Position.origin)
          Request.matches(next, selector.second) -> Fallback()
          Request.matches(next, selector.third) -> Other()
          else -> null
        }
        label = 1
        if (run(
            target = target,
            value = this@SelectContinuation.value,
            next = value,
            collector = collector,
            completion = this
          ) === COROUTINE_SUSPENDED
        ) {
          return COROUTINE_SUSPENDED
        } else Unit
      }
      1 -> {
        throwOnFailure(result)
        Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
