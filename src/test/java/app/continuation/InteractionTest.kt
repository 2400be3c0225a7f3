package app.continuation

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import animation.*
import app.animation.DelayTarget
import app.flow.*
import app.interaction.*
import app.metric.Request
import app.state.Handler
import channels.ReceiveFailure
import flows.*
import geometry.Point
import interactions.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import support.BooleanHolder
import textinput.*
import textinput.KeyboardCommand.*

@RunWith(RobolectricTestRunner::class)
class InteractionTest {
    private suspend fun start(lambda: Function2<Any?, Continuation<*>, Any?>) =
        suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(Unit, it) }

    private fun DelayTarget.value() = (state.value as Request).value

    @Test
    fun touchFeedbackFollowsTheNewestEvent() = runBlocking {
        val fb = TouchFeedback(true, 10f, FeedbackLevels(0.1f, 0.2f, 0.3f))
        val src = MutableEventSource()
        val job = launch { ShowKeyboardContinuation(src, fb).invoke(this) }
        suspend fun send(event: UiEvent, wait: Long = 100): Float {
            yield()
            src.events.emit(event)
            delay(wait)
            return fb.layer.alpha.value
        }
        val press = PressStart(Point(1f, 2f))
        send(press)
        assertEquals(setOf(press), fb.listeners.keys)
        send(PressAbort(press), 600)
        assertTrue(fb.listeners.isEmpty())
        val hover = HoverEnter()
        val focus = FocusGain()
        val drag = DragBegin()
        assertEquals(listOf(0.1f, 0.2f, 0.2f, 0.2f, 0f), listOf(hover, focus, HoverExit(hover), object : UiEvent {}, FocusLoss(focus)).map { send(it) })
        // an exit leaving an older event takes level 0; a drag alone resets in 150 ms
        assertEquals(listOf(0.1f, 0.3f, 0f, 0f, 0.3f), listOf(hover, drag, DragEnd(drag), HoverExit(hover), drag).map { send(it) })
        assertTrue(send(DragAbort(drag), 30) > 0f)
        assertEquals(0f, send(HoverExit(hover), 250), 0f)
        job.cancel()

        val sent = mutableListOf<Any?>()
        val counts = InputEventDispatcher(BooleanHolder(), 1, object : Collector {
            override suspend fun dispatch(event: Any?) {
                sent += event
            }
        })
        for (count in listOf(0, -2, 3, 0, 5)) counts.dispatch(count)
        assertEquals(listOf<Any?>(ShareCommand.START), sent)
    }

    @Test
    fun sessionAnimatesInWaitsAndAnimatesOut() = runBlocking {
        val s = InputSession(Point(0f, 0f), 4f, true)
        val job = launch { s.awaitInput() }
        while (s.pendingFlow.value < 0.4f) delay(5)
        // start takes 75 ms; end eases out ahead of the linear pending
        assertEquals(1f, s.startFlow.value, 0f)
        assertTrue(s.endFlow.value > s.pendingFlow.value + 0.1f && !s.listenerSet.value)
        while (!s.listenerSet.value) delay(5)
        assertTrue(s.pendingFlow.value == 1f && s.endFlow.value == 1f)
        s.listenerSource.complete(Unit)
        job.join()
        assertEquals(0f, s.startFlow.value, 0f)
        // a cancelled wait skips the finish, and the key still leaves its set
        val set = ListenerSet()
        val press = PressStart(Point(0f, 0f))
        val other = InputSession(Point(0f, 0f), 4f, true)
        set.listeners[press] = other
        val removal = launch { RemoveListenerContinuation(other, set, press).invoke(this) }
        delay(300)
        removal.cancelAndJoin()
        assertTrue(other.startFlow.value == 1f && set.listeners.isEmpty())

        val t = DelayTarget(0f)
        val spec = Tween(40, Easings.PRIMARY, 0)
        for ((lambda, to) in listOf(FloatBlockContinuation(TargetHolder(t), 5f, spec, null) to 5f, ZeroFloatContinuation(TargetHolder(t), spec, null) to 0f,
                FloatValueContinuation(t, 2f, null) to 2f, DelayContinuation(t, 7f, null) to 7f)) {
            start(lambda)
            assertEquals(to, t.value(), 0f)
        }
        val scope = DefaultScopeSource()
        val handler = object : Handler {}
        val received = async { scope.target.first() as Wrapped }
        yield()
        start(ScopeContinuation(scope, handler, null))
        assertTrue(received.await().let { it.kind == 0 && it.value === handler })

        // the first matching selector picks what the target leaves; no match sets it at once
        val col = CollectorState()
        for ((sel, picked) in listOf(SelectorState(7f, 7f, 6f) to Branch::class, SelectorState(1f, 9f, 9f) to Fallback::class,
                SelectorState(1f, 2f, 9f) to Other::class, SelectorState(1f, 2f, 3f) to null)) {
            val begin = System.nanoTime()
            start(SelectContinuation(t, sel, 9f, col, null))
            assertEquals(picked, col.last?.let { it::class })
            assertEquals(picked == null, System.nanoTime() - begin < 100_000_000L)
            assertEquals(9f, t.value(), 0f)
        }
    }

    @Test
    fun queuedCommandsFoldIntoOneDecision() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        field.requestFocus()
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        suspend fun KeyboardInputService.visibleAfter(vararg commands: KeyboardCommand): Boolean {
            commands.forEach { inputSession.channel.trySend(it) }
            yield()
            return imm.isSoftInputVisible
        }
        val service = KeyboardInputService(field)
        val job = launch { service.observeFocus() }
        // after a stop, show and hide in the same batch are ignored
        assertEquals(listOf(true, false, true, false), listOf(arrayOf(StartInput), arrayOf(StopInput, ShowKeyboard),
            arrayOf(HideKeyboard, ShowKeyboard), arrayOf(StartInput, HideKeyboard)).map { service.visibleAfter(*it) })
        // without focus every queued command is dropped
        val unfocused = KeyboardInputService(View(activity))
        val other = launch { unfocused.observeFocus() }
        assertFalse(unfocused.visibleAfter(StartInput, ShowKeyboard))
        assertTrue(unfocused.inputSession.tryReceive() is ReceiveFailure)
        coroutineContext.cancelChildren()
    }
}
