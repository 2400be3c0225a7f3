/*
 * Collects events in one of two modes picked by eventKind. In kind 0 the target is a TouchFeedback
 * and the payload a TaskScope: press start, end and abort go to addPress and removePress, while
 * hover, focus and drag events are pushed onto or removed from the layer's activeEvents list.
 * Whenever the newest entry of that list differs from the layer's currentEvent, an animation block
 * is launched in the scope and currentEvent is updated. In any other kind each event is a count,
 * and the first positive one flips a BooleanHolder and sends START to the nested Collector held in
 * the payload.
 */
package app.continuation

import animation.Easings
import animation.Tween
import collections.ListUtils
import flows.Collector
import flows.ShareCommand
import interactions.DragAbort
import interactions.DragBegin
import interactions.DragEnd
import interactions.FocusGain
import interactions.FocusLoss
import interactions.HoverEnter
import interactions.HoverExit
import interactions.PressAbort
import interactions.PressEnd
import interactions.PressStart
import interactions.UiEvent
import internal.Tasks
import runtime.TaskScope
import support.BooleanHolder

class InputEventDispatcher(
  val dispatcherTarget: Any?,
  val eventKind: Int,
  val eventPayload: Any?
) : Collector {
  // Sends START downstream once, on the first positive count.
  suspend fun dispatchWithIndex(i: Int) {
    if (i > 0) {
      val target = dispatcherTarget as BooleanHolder
      // The flag is never cleared in this class, so counts of 1 then 3 send START only once.
      if (!target.flag) {
        target.flag = true
        val nested = eventPayload as Collector

        val firstEvent = ShareCommand.START
        nested.dispatch(firstEvent)
      }
    }
  }

  override suspend fun dispatch(event: Any?) {
    when (eventKind) {
      0 -> {
        val uiEvent = event as UiEvent
        val payload = eventPayload
        val focusTarget = dispatcherTarget
        when (uiEvent) {
          is PressStart -> {
            val dispatchedEvent = uiEvent
            val scope = payload as TaskScope
            // The start event is handed to the feedback together with the scope taken from the
            // payload.
            val focusTarget = focusTarget as TouchFeedback
            focusTarget.addPress(dispatchedEvent, scope)
          }

          is PressEnd -> {
            val resetEvent = uiEvent
            // Ends and aborts remove by the PressStart they carry in start, not by the end event
            // itself.
            val dispatchedEvent = resetEvent.start
            val feedback = focusTarget as TouchFeedback
            feedback.removePress(dispatchedEvent)
          }

          is PressAbort -> {
            val flashEvent = uiEvent
            val dispatchedEvent = flashEvent.start
            val feedback = focusTarget as TouchFeedback
            feedback.removePress(dispatchedEvent)
          }

          else -> {
            // Hover, focus and drag share a single active list per layer: begin events are
            // appended, and ending events remove the begin event they carry.
            val feedback = focusTarget as TouchFeedback
            val scope = payload as TaskScope
            val layer = feedback.layer
            val isHoverEnter = uiEvent is HoverEnter
            val lastAcceptedState = layer.activeEvents
            when {
              isHoverEnter -> {
                val dispatchedEvent = uiEvent
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldAdd = eventList.add(dispatchedEvent)
                shouldAdd
              }

              uiEvent is HoverExit -> {
                val resetEvent = uiEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldRemove = eventList.remove(dispatchedEvent)
                shouldRemove
              }

              uiEvent is FocusGain -> {
                val flashEvent = uiEvent
                val dispatchedEvent = flashEvent
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldAdd = eventList.add(dispatchedEvent)
                shouldAdd
              }

              uiEvent is FocusLoss -> {
                val resetEvent = uiEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldRemove = eventList.remove(dispatchedEvent)
                shouldRemove
              }

              uiEvent is DragBegin -> {
                val flashEvent = uiEvent
                val dispatchedEvent = flashEvent
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldAdd = eventList.add(dispatchedEvent)
                shouldAdd
              }

              uiEvent is DragEnd -> {
                val resetEvent = uiEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldRemove = eventList.remove(dispatchedEvent)
                shouldRemove
              }

              else -> {
                // Any other event leaves the list and the animation state untouched.
                if (uiEvent !is DragAbort) {
                  return
                }
                val resetEvent = uiEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                eventList.remove(dispatchedEvent)
              }
            }
            val activeList = layer.activeEvents
            // The last active entry decides the target state.
            val event = ListUtils.lastOrNull(activeList) as UiEvent?
            val previousEvent = layer.currentEvent as UiEvent?
            val stateChanged = previousEvent != event
            // No change means no animation; e.g. with [hover, focus] active, a hover exit leaves
            // focus on top and returns here.
            if (!stateChanged) {
              return
            }
            if (event != null) {
              // The level and the spec follow the newest active event, so an exit that leaves an
              // older event active animates to that event's level.
              val level = when (event) {
                is HoverEnter -> layer.alphaConfig.value.hovered
                is FocusGain -> layer.alphaConfig.value.focused
                is DragBegin -> layer.alphaConfig.value.dragged
                else -> 0f
              }
              // Hover uses the default spec; focus and drag use Tween(45, PRIMARY, 2).
              val spec = when (event) {
                is HoverEnter -> FeedbackSpecs.DEFAULT
                is FocusGain -> Tween(45, Easings.PRIMARY, 2)
                is DragBegin -> Tween(45, Easings.PRIMARY, 2)
                else -> FeedbackSpecs.DEFAULT
              }
              Tasks.launch(scope, block = AnimateLayerBlock(layer, level, spec))
            } else {
              // The cast holds because event is null and differed from currentEvent, so
              // currentEvent is non-null. The condition picks DEFAULT for every previous event
              // except DragBegin, which resets with Tween(150, PRIMARY, 2).
              val nextEvent = layer.currentEvent as UiEvent
              val spec =
                if (nextEvent is HoverEnter || nextEvent is FocusGain || nextEvent !is DragBegin) FeedbackSpecs.DEFAULT
                else Tween(150, Easings.PRIMARY, 2)
              Tasks.launch(scope, block = ResetLayerBlock(layer, spec))
            }
            // Stored after the launch so the next event compares against the state just requested.
            layer.currentEvent = event
          }
        }
        return
      }

      else -> {
        // toInt truncates, so a count of 0.9 becomes 0 and sends nothing.
        val count = event as Number
        val dispatchedEvent = count.toInt()
        dispatchWithIndex(dispatchedEvent)
        return
      }
    }
  }
}
