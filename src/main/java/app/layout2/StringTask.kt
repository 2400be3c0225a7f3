/*
 * Suspends until the gesture scope's awaitReset completes, then finishes; the receiving scope is
 * not used.
 */
package app.layout2

import continuations.Continuation
import coroutinesupport.SuspendLambda
import functions.Function2
import intrinsics.CoroutineSingletons
import jobs.Scope
import results.ResultKt
import units.Unit

class StringTask(
    @JvmField val source: GestureScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before awaitReset and 1 after it; any other value throws.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // label is set to 1 before awaiting, so a later resume only checks for a failure
                // and returns.
                label = 1
                if (source.awaitReset(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }

    /**
     * Each invocation gets a fresh instance sharing the same GestureScope.
     */
    override fun create(`object`: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        StringTask(source, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Scope, p2 as Continuation<Any?>) as StringTask).invokeSuspend(Unit.INSTANCE)
}
