/*
 * Emits one Request carrying delay to the target and suspends if emit suspends; invoke always
 * works on a new copy made by create, which drops its value argument.
 */
package app.flow

import app.animation.DelayTarget
import app.metric.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class DelayContinuation(
  val target: DelayTarget,
  val delay: Float,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    DelayContinuation(target, delay, completion as Continuation<Any?>)
  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as DelayContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        // A new Request is built on each run, so every invoke emits its own object.
        val value = Request(value = delay)
        label = 1
        if (target.emit(value, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        } else Unit
      }
      1 -> {
        throwOnFailure(result)
        // After a resume the emit result is discarded, and the lambda completes with Unit.
        Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
