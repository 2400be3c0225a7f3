/*
 * Suspending task, run with a TaskScope, that animates the session's startFlow back to 0 over a
 * tween of 150 with the primary easing.
 */
package app.continuation

import animation.AnimatedFloat
import animation.Easings
import runtime.Builders
import runtime.TaskScope

class CancelInputContinuation(
  val source: InputSession
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    val startFlow = source.startFlow
    val v = 0F

    val interpolator = Easings.PRIMARY
    AnimatedFloat.animateTo(startFlow, v, Builders.tween(150, interpolator))
  }
}
