/*
 * Builds the per-frame step of a scroll animation. The comparison uses magnitudes, so direction
 * does not matter: consuming -3 of -5 cancels job, while consuming all of 5 does not. The
 * cancellation message names both the consumed amount and the delta.
 */
package app.coroutine

import app.layout2.ContentOwner
import app.layout2.StepScope
import java.util.concurrent.CancellationException
import jobs.Job
import kotlin.math.abs

/** What a scroll animation does with each frame's delta. */
typealias StepAction = (Float) -> Unit

/** Scrolls scope by each delta and cancels job once a delta is not wholly consumed. */
@Suppress("UNUSED_PARAMETER")
fun StepAction(owner: ContentOwner, scope: StepScope, job: Job, id: Int): StepAction = { delta ->
    val consumed = scope.scrollBy(delta)
    if (abs(consumed) < abs(delta)) {
        job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"))
    }
}
