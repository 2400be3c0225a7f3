/*
 * Waits through Timing.delay(16L), then calls emitter with the current System.nanoTime value and
 * returns whatever emitter returns.
 */
package app.runtime

import app.timing.Timing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class TimestampContinuation(
  val emitter: (Long) -> Any?,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    TimestampContinuation(emitter, completion as Continuation<Any?>)
  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as TimestampContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        throwOnFailure(result)
        label = 1
        if (Timing.delay(16L, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> {
        throwOnFailure(result)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Both branches reach this point: directly when the delay finishes without suspending, or from
    // label 1 after a resume. The time is read after the wait, not when invoke starts.
    val nanoTime = System.nanoTime()
    return emitter(nanoTime)
  }
}
