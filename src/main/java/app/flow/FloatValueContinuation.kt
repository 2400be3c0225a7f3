/*
 * Animates a given target to value using the default spec and suspends while the animation runs;
 * create copies target and value into a new instance for each invoke.
 */
package app.flow

import app.animation.DelayTarget
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class FloatValueContinuation(
  val target: DelayTarget,
  val value: Float,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FloatValueContinuation(target, this.value, completion as Continuation<Any?>)
  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as FloatValueContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        // The spec is read from SpecDefaults when label 0 runs, not at construction, so each run
        // uses whatever that field holds at that moment.
        val spec = SpecDefaults.spec
        label = 1
        if (DelayTarget.animate(target, value, spec, this) === COROUTINE_SUSPENDED) {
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
