package app.continuation

import app.animation.MotionSpec

/** Animates the layer's alpha back to 0 with [spec]. */
class ResetLayerBlock(layer: FeedbackLayer, spec: MotionSpec) : AnimateLayerBlock(layer, 0f, spec)
