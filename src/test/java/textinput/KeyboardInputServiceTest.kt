package textinput

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import channels.ReceiveFailure
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import textinput.KeyboardCommand.*

@RunWith(RobolectricTestRunner::class)
class KeyboardInputServiceTest {
    @Test
    fun queuedCommandsFoldIntoOneDecision() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        assertTrue(field.requestFocus())
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        val service = KeyboardInputService(field)
        val job = launch { service.observeFocus() }
        suspend fun visibleAfter(vararg commands: KeyboardCommand): Boolean {
            commands.forEach { service.inputSession.channel.trySend(it) }
            yield()
            return imm.isSoftInputVisible
        }
        assertTrue(visibleAfter(StartInput))
        // after a stop, show and hide in the same batch are ignored
        assertFalse(visibleAfter(StopInput, ShowKeyboard))
        assertTrue(visibleAfter(HideKeyboard, ShowKeyboard))
        assertFalse(visibleAfter(StartInput, HideKeyboard))
        job.cancel()

        // without focus every queued command is dropped
        val unfocused = KeyboardInputService(View(activity))
        val other = launch { unfocused.observeFocus() }
        listOf(StartInput, ShowKeyboard, ShowKeyboard).forEach { unfocused.inputSession.channel.trySend(it) }
        yield()
        assertFalse(imm.isSoftInputVisible)
        assertTrue(unfocused.inputSession.tryReceive() is ReceiveFailure)
        other.cancel()
    }
}
