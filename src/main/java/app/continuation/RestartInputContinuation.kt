/*
 * Suspending task, run with a TaskScope, that animates the session's startFlow up to 1 over a
 * short tween of 75 with the primary easing.
 */
package app.continuation

import animation.AnimatedFloat
import animation.Easings
import runtime.Builders
import runtime.TaskScope

class RestartInputContinuation(
  val source: InputSession
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    val startFlow = source.startFlow
    val v = 1F

    val interpolator = Easings.PRIMARY
    AnimatedFloat.animateTo(startFlow, v, Builders.tween(75, interpolator))
  }
}
