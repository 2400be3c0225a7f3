/*
 * Runs one suspending animation of the holder's target: invoke builds a new instance through
 * create and drives it, and that same instance is the continuation handed to animate.
 */
package app.continuation

import app.animation.DelayTarget
import app.animation.MotionSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

/**
 * Suspend lambda that animates the holder's target to value using spec. Label 0 starts the
 * animation and label 1 takes the result after a suspension.
 */
class FloatBlockContinuation(
  val holder: TargetHolder,
  val value: Float,
  val spec: MotionSpec,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  /**
   * The incoming value argument is ignored, and the copy keeps this object's holder, value and
   * spec, so each invoke starts at label 0 with the same inputs.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    FloatBlockContinuation(holder, this.value, spec, completion as Continuation<Any?>)

  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as FloatBlockContinuation).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        val target = holder.target as DelayTarget
        label = 1
        if (DelayTarget.animate(target, value, spec, this)
          === COROUTINE_SUSPENDED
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
