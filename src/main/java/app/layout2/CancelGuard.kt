/*
 * Runs the owner's runner with a TextCollector bound to the caller's job, and owner.busy is true
 * for the whole run. On success it resumes all queued requests and finishes the queue with a null
 * cause. On any throw it clears busy, finishes the queue with the exception when that is a
 * CancellationException and with null otherwise, clears pending, and rethrows. Both paths leave
 * busy and pending false.
 */
package app.layout2

import continuations.Continuation
import coroutinesupport.SuspendLambda
import functions.Function2
import intrinsics.CoroutineSingletons
import java.util.concurrent.CancellationException
import joblookup.Jobs
import jobs.Scope
import results.ResultKt
import units.Unit

class CancelGuard(
    @JvmField val owner: ContentOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * The receiving scope from create; its context supplies the job handed to TextCollector.
     */
    @JvmField
    var source: Any? = null

    override fun create(source: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        CancelGuard(owner, completion).also { it.source = source }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        val owner = this.owner
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming in state 1 rethrows any failure from ScrollRunner.run, and that failure
            // gets the same cleanup as a direct throw.
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                val cancelled = e as? CancellationException
                owner.busy = false
                owner.requests.finish(cancelled)
                owner.pending = false
                throw e
            }
        } else {
            ResultKt.throwOnFailure(result)
            val job = Jobs.jobOf((source as Scope).context())
            try {
                // busy is set inside the try, so a throw from building the collector or starting
                // the run still resets it.
                owner.busy = true
                val runner = owner.runner
                val collector = TextCollector(owner, job, null)
                label = 1
                if (ScrollRunner.run(runner, collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                val cancelled = e as? CancellationException
                owner.busy = false
                owner.requests.finish(cancelled)
                owner.pending = false
                throw e
            }
        }
        try {
            // resumeAll runs only after the runner completed normally; a throw from it still goes
            // through the cleanup.
            owner.requests.resumeAll()
        } catch (e: Throwable) {
            val cancelled = e as? CancellationException
            owner.busy = false
            owner.requests.finish(cancelled)
            owner.pending = false
            throw e
        }

        owner.busy = false
        owner.requests.finish(null)
        owner.pending = false
        return Unit.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Scope, p2 as Continuation<Any?>) as CancelGuard).invokeSuspend(Unit.INSTANCE)
}
