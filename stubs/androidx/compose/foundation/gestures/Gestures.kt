// Stands in for Compose foundation's awaitEachGesture and awaitFirstDown.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Runs block for each gesture, waiting after it until every pointer is up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent()
        }
    }
}

/** Waits for an event in which every pointer has just gone down and gives its first change. */
suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerInputChange {
    while (true) {
        val changes = awaitPointerEvent().changes
        // No consumption is checked, while Compose's default awaitFirstDown skips downs already
        // consumed.
        if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed }) return changes[0]
    }
}
