/*
 * Runs the session's awaitInput and, whether it finishes, throws or is cancelled, removes the
 * press from the listener set.
 */
package app.continuation

import interactions.PressStart
import runtime.TaskScope

class RemoveListenerContinuation(
  val session: InputSession,
  val sessions: ListenerSet,
  val press: PressStart
) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    try {
      session.awaitInput()
    } finally {
      sessions.listeners.remove(press)
    }
  }
}
