package app.runtime

import app.concurrent.Scope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class ItemContinuation(
  val block: Function3<Scope, FrameClock, kotlin.coroutines.Continuation<Unit>, Any?>,
  val frameClock: FrameClock,
  completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, kotlin.coroutines.Continuation<*>, Any?> {
  var label: Int = 0
  /**
   * Holds the argument given to create, because invokeSuspend itself only receives Unit.
   */
  var item: Any? = null
  override fun create(item: Any?, completion: kotlin.coroutines.Continuation<*>):
      kotlin.coroutines.Continuation<Unit> =
    ItemContinuation(block, frameClock, completion as kotlin.coroutines.Continuation<Any?>)
      .also { it.item = item }
  override fun invoke(item: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
    (create(item, completion) as ItemContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        // The item must be a Scope, or the cast throws. It is handed to block together with
        // frameClock.
        val scope = item as Scope
        // The label is set before invoking block, so a resume after suspension finishes in
        // branch 1.
        label = 1
        if (block.invoke(scope, frameClock, this) === COROUTINE_SUSPENDED) {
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
