/*
 * Hands handler, wrapped, to the shared target of a scope source through SharedTarget.await and
 * suspends if await suspends; the result of await is dropped, and the lambda completes with Unit.
 */
package app.flow

import app.event.SharedTarget
import app.interaction.DefaultScopeSource
import app.interaction.ScopeSource
import app.state.Handler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

class ScopeContinuation(
  val source: ScopeSource,
  val handler: Handler,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<*>, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    ScopeContinuation(source, handler, completion as Continuation<Any?>)
  override fun invoke(value: Any?, completion: Continuation<*>): Any? =
    (create(value, completion) as ScopeContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    return when (label) {
      0 -> {
        throwOnFailure(result)
        // Only a DefaultScopeSource is accepted: any other ScopeSource makes this cast throw
        // ClassCastException before label changes, so the lambda fails at label 0.
        val target = (source as DefaultScopeSource).target
        val value = Wrapped(0, handler)
        label = 1
        if (SharedTarget.await(target, value, this) === COROUTINE_SUSPENDED) {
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
