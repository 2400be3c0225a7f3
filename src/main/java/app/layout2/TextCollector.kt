/*
 * Runs one scroll pass for the owner inside a StepScope. It seeds the owner's retrier with a
 * freshly computed delta, then runs the retry loop. The loop gets a step action bound to the
 * owner, the scope and the job, and a frame action bound to the owner. The lambda completes when
 * retryLoop does.
 */
package app.layout2

import app.coroutine.FrameAction
import app.coroutine.StepAction
import continuations.Continuation
import coroutinesupport.SuspendLambda
import functions.Function2
import intrinsics.CoroutineSingletons
import jobs.Job
import results.ResultKt
import units.Unit

class TextCollector(
    @JvmField val owner: ContentOwner,
    @JvmField val job: Job,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var source: Any? = null

    /**
     * The receiving StepScope is kept in source for state 0, while owner and job carry over to the
     * new instance.
     */
    override fun create(source: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        TextCollector(owner, job, completion).also { it.source = source }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = source as StepScope
                val owner = this.owner
                // delta has to be set before retryLoop starts, because the loop tests it before
                // requesting its first frame.
                owner.retrier.delta = ContentOwner.computeDelta(owner)
                val action = StepAction(owner, scope, job, 2)
                val frameAction = FrameAction(1, owner)
                label = 1
                if (owner.retrier.retryLoop(action, frameAction, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as StepScope, p2 as Continuation<Any?>) as TextCollector).invokeSuspend(Unit.INSTANCE)
}
