/*
 * Suspend block that runs the layer's alpha animation to a fixed level and returns when it ends;
 * the scope argument is not read.
 */
package app.continuation

import animation.AnimatedFloat
import app.animation.MotionSpec
import runtime.TaskScope

/** Animates the layer's alpha to [level] with [spec]. */
open class AnimateLayerBlock(val layer: FeedbackLayer, val level: Float, val spec: MotionSpec) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) = AnimatedFloat.animateTo(layer.alpha, level, spec)
}
