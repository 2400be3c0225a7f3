/*
 * Suspending task that collects the events of a MutableEventSource with a kind-0
 * InputEventDispatcher, so each UI event updates the given TouchFeedback using this scope.
 */
package app.continuation

import flows.EventFlow
import interactions.EventSource
import interactions.MutableEventSource
import runtime.TaskScope

class ShowKeyboardContinuation(
  val source: EventSource,
  val target: TouchFeedback
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    val events = (source as MutableEventSource).events
    val dispatcher = InputEventDispatcher(target, 0, scope)
    EventFlow.collect(events, dispatcher)
  }
}
