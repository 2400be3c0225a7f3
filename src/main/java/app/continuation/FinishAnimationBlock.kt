/*
 * Suspend block that launches CancelInputContinuation for its session as a child of the scope and
 * returns without waiting for it.
 */
package app.continuation

import kotlinx.coroutines.launch
import runtime.TaskScope

/** End of a press session: lowers its start value. */
class FinishAnimationBlock(val session: InputSession) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        scope.launch(block = CancelInputContinuation(session))
    }
}
