package app.coroutine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Follows one pressed pointer through a gesture and stores its id and position in [owner].
 * When that pointer lifts, another pressed one is followed. Once none is pressed, the id is cleared.
 */
fun WaiterScan(
    owner: OwnerState
): suspend AwaitPointerEventScope.() -> Unit = {
    val first = awaitFirstDown()
    owner.pointerId = first.id
    owner.position = first.position
    while (true) {
        // Only pressed changes count; lifted pointers are dropped.
        val items = awaitPointerEvent().changes
        val filtered = ArrayList<PointerInputChange>(items.size)
        for (i in items.indices) {
            val e = items[i]
            if (e.pressed) filtered.add(e)
        }
        // Keep the followed pointer while pressed, otherwise switch to the first pressed one.
        val tracked = filtered.find { owner.pointerId == it.id }
            ?: filtered.firstOrNull()
        if (tracked != null) {
            owner.pointerId = tracked.id
            owner.position = tracked.position
        }
        // All lifted: the id is cleared but the last position stays.
        if (filtered.isEmpty()) {
            owner.pointerId = null
            break
        }
    }
}
