package app.continuation

import interactions.PressStart
import runtime.TaskScope

class RemoveListenerContinuation(
  val listenerSource: InputSession,
  val listenerSet: ListenerSet,
  val listenerKey: PressStart
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    try {
      listenerSource.awaitInput()
    } finally {
      // The key is removed even when awaitInput is cancelled or throws.
      listenerSet.listeners.remove(listenerKey)
    }
  }
}
