/*
 * Animates the holder's target to 0f with the given spec and suspends while the animation runs;
 * invoke creates a new instance, runs it from label 0, and passes that instance to animate as the
 * continuation.
 */
package app.continuation

import app.animation.DelayTarget
import app.animation.MotionSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class ZeroFloatContinuation(
  val holder: TargetHolder,
  val spec: MotionSpec,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    ZeroFloatContinuation(holder, spec, completion as Continuation<Any?>)
  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as ZeroFloatContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        val target = holder.target as DelayTarget
        label = 1
        // Label is already 1 here, so when animate suspends and this object is resumed later,
        // invokeSuspend goes to branch 1 and only rethrows a failure.
        if (DelayTarget.animate(target, 0f, spec, this) === COROUTINE_SUSPENDED) {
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
