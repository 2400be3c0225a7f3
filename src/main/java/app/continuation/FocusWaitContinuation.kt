/*
 * Suspending task, run with a TaskScope, that animates the session's pendingFlow up to 1 over a
 * tween of 225 with the primary easing.
 */
package app.continuation

import animation.AnimatedFloat
import animation.Easings
import runtime.Builders
import runtime.TaskScope

class FocusWaitContinuation(
  val source: InputSession
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    val pendingFlow = source.pendingFlow
    val v = 1F

    val interpolator = Easings.PRIMARY
    AnimatedFloat.animateTo(pendingFlow, v, Builders.tween(225, interpolator))
  }
}
