/*
 * Runs WaiterScan on every gesture, updating owner's pointer state.
 */
package app.coroutine

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * One owner instance serves all gestures.
 */
fun CollectorStarter(
    owner: OwnerState
): suspend PointerInputScope.() -> Unit = {
    awaitEachGesture(WaiterScan(owner))
}
