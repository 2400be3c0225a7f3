/*
 * Suspending task, run with a TaskScope, that animates the session's endFlow up to 1 over a tween
 * of 225 with the secondary easing.
 */
package app.continuation

import animation.AnimatedFloat
import animation.Easings
import runtime.Builders
import runtime.TaskScope

class HideKeyboardContinuation(
  val source: InputSession
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    val endFlow = source.endFlow
    val v = 1F

    val interpolator = Easings.SECONDARY
    AnimatedFloat.animateTo(endFlow, v, Builders.tween(225, interpolator))
  }
}
