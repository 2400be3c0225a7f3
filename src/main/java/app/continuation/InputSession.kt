package app.continuation

import geometry.Point
import runtime.Builders
import runtime.CompletionSignal
import support.Helpers

class InputSession(
  var position: Point,
  val radius: Float,
  val bounded: Boolean
) {
  var lastX: Float? = null
  var lastY: Float? = null
  var inputConnection: Point? = null
  val startFlow =
    Builders.newAnimatedFloat(0f)
  val endFlow =
    Builders.newAnimatedFloat(0f)
  val pendingFlow =
    Builders.newAnimatedFloat(0f)
  val listenerSource = CompletionSignal<Unit>()
  val listenerSet =
    Helpers.mutableValue(false)
  val listenerKey =
    Helpers.mutableValue(false)

  // Runs the start block, marks it as done, waits for the completion signal, then runs the finish block.
  suspend fun awaitInput() {
    Builders.withScope(StartAnimationBlock(this))
    // listenerSet reads true only after the start block has finished, and it stays true while the
    // session waits on listenerSource.
    listenerSet.value = true
    listenerSource.await()
    // The finish block runs only once listenerSource completes. A cancelled wait skips it.
    Builders.withScope(FinishAnimationBlock(this))
  }
}
