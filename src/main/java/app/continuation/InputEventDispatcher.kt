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

/**
 * With kind 0, the target is a TouchFeedback, the payload is a TaskScope, and events are UiEvents.
 * With any other kind, the target is a BooleanHolder, the payload is a downstream Collector, and
 * events are numbers.
 */
class InputEventDispatcher(
  val dispatcherTarget: Any?,
  val eventKind: Int,
  val eventPayload: Any?
) : Collector {
  // Sends START downstream once, on the first positive count.
  suspend fun dispatchWithIndex(i: Int) {
    // Zero and negative counts do nothing. The holder's flag stays set, so START is never sent
    // twice, even if counts drop and rise again.
    if (i > 0) {
      val target = dispatcherTarget as BooleanHolder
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
        val scrollEvent = event as UiEvent
        val payload = eventPayload
        val focusTarget = dispatcherTarget
        when (scrollEvent) {
          is PressStart -> {
            val dispatchedEvent = scrollEvent
            val text = payload as TaskScope
            val focusTarget = focusTarget as TouchFeedback
            focusTarget.addPress(dispatchedEvent, text)
          }

          is PressEnd -> {
            val resetEvent = scrollEvent
            // An end or abort removes the press by its start event, so that start must be the
            // object that was added.
            val dispatchedEvent = resetEvent.start
            val text = focusTarget as TouchFeedback
            text.removePress(dispatchedEvent)
          }

          is PressAbort -> {
            val flashEvent = scrollEvent
            val dispatchedEvent = flashEvent.start
            val text = focusTarget as TouchFeedback
            text.removePress(dispatchedEvent)
          }

          else -> {
            val text = focusTarget as TouchFeedback
            val inputText = payload as TaskScope
            val interpolator = text.layer
            // This is true only for HoverEnter.
            val isDelayPassed = scrollEvent is HoverEnter
            val lastAcceptedState = interpolator.activeEvents
            when {
              isDelayPassed -> {
                val dispatchedEvent = scrollEvent
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldAdd = eventList.add(dispatchedEvent)
                shouldAdd
              }

              scrollEvent is HoverExit -> {
                val resetEvent = scrollEvent
                // Each exit event carries its start, and the remove relies on equality with the
                // instance that was added.
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldRemove = eventList.remove(dispatchedEvent)
                shouldRemove
              }

              scrollEvent is FocusGain -> {
                val flashEvent = scrollEvent
                val dispatchedEvent = flashEvent
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldAdd = eventList.add(dispatchedEvent)
                shouldAdd
              }

              scrollEvent is FocusLoss -> {
                val resetEvent = scrollEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldRemove = eventList.remove(dispatchedEvent)
                shouldRemove
              }

              scrollEvent is DragBegin -> {
                val flashEvent = scrollEvent
                val dispatchedEvent = flashEvent
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldAdd = eventList.add(dispatchedEvent)
                shouldAdd
              }

              scrollEvent is DragEnd -> {
                val resetEvent = scrollEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                val shouldRemove = eventList.remove(dispatchedEvent)
                shouldRemove
              }

              else -> {
                // Events of any other type leave the list and the layer untouched.
                if (scrollEvent !is DragAbort) {
                  return
                }
                val resetEvent = scrollEvent
                val dispatchedEvent = resetEvent.start
                val eventList = lastAcceptedState as MutableList<Any?>
                eventList.remove(dispatchedEvent)
              }
            }
            val diagnostics = interpolator.activeEvents as List<Any?>
            // The newest remaining active event decides the layer. If it equals currentEvent,
            // nothing is animated.
            val event = ListUtils.lastOrNull(diagnostics) as UiEvent?
            val previousEvent = interpolator.currentEvent as UiEvent?
            val stateChanged = previousEvent != event
            if (!stateChanged) {
              return
            }
            if (event != null) {
              // The level and the spec follow the newest active event, so an exit that leaves an
              // older event active animates to that event's level.
              val padding = when (event) {
                is HoverEnter -> (interpolator.alphaConfig.value as FeedbackLevels).hovered
                is FocusGain -> (interpolator.alphaConfig.value as FeedbackLevels).focused
                is DragBegin -> (interpolator.alphaConfig.value as FeedbackLevels).dragged
                else -> 0f
              }
              val targetPadding = when (event) {
                is HoverEnter -> FeedbackSpecs.DEFAULT
                is FocusGain -> Tween(45, Easings.PRIMARY, 2)
                is DragBegin -> Tween(45, Easings.PRIMARY, 2)
                else -> FeedbackSpecs.DEFAULT
              }
              Tasks.launch(inputText, block = AnimateLayerBlock(interpolator, padding, targetPadding))
            } else {
              // This cannot be null here, because the state changed while no event remains active.
              val nextEvent = interpolator.currentEvent as UiEvent
              val targetPadding =
                if (nextEvent is HoverEnter || nextEvent is FocusGain || nextEvent !is DragBegin) FeedbackSpecs.DEFAULT
                else Tween(150, Easings.PRIMARY, 2)
              Tasks.launch(inputText, block = ResetLayerBlock(interpolator, targetPadding))
            }
            // Stored after launching, so the next event compares against this one.
            interpolator.currentEvent = event
          }
        }
        return
      }

      else -> {
        val waitEvent = event as Number
        val dispatchedEvent = waitEvent.toInt()
        dispatchWithIndex(dispatchedEvent)
        return
      }
    }
  }
}
