/*
 * Suspend block that launches three child coroutines in the scope over the same session:
 * RestartInputContinuation, FocusWaitContinuation and HideKeyboardContinuation. It returns without
 * waiting for any of them.
 */
package app.continuation

import kotlinx.coroutines.launch
import runtime.TaskScope

/** Start of a press session: raises its three animated values side by side. */
class StartAnimationBlock(val session: InputSession) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        scope.launch(block = RestartInputContinuation(session))
        scope.launch(block = FocusWaitContinuation(session))
        scope.launch(block = HideKeyboardContinuation(session))
    }
}
