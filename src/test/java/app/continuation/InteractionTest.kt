/*
 * Tests touch feedback, input sessions, animation continuations and keyboard commands against a
 * hand-driven frame clock. Frames gives each waiting frame the first time value above the one seen
 * when it began waiting, and pass moves that value in 16 ms steps with yields between, so
 * animation progress can be asserted at exact instants. The keyboard test runs under Robolectric
 * and reads the shadow input method manager for soft keyboard visibility.
 */
package app.continuation

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import animation.*
import app.animation.DelayTarget
import app.runtime.FrameClock
import app.flow.*
import app.interaction.*
import app.metric.Request
import app.state.Handler
import channels.ReceiveFailure
import flows.*
import geometry.Point
import interactions.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import support.BooleanHolder
import textinput.*
import textinput.KeyboardCommand.*

/** A frame clock the test moves: [pass] runs frames 16 ms apart, each followed by yields. */
private class Frames : FrameClock {
    // Frame time in nanoseconds; it starts at 0 and in this test only pass moves it.
    val now = MutableStateFlow(0L)

    // Suspends until now rises above the value read at the call, then hands that time to onFrame;
    // the value comes back directly when no suspension is needed.
    override fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>) =
        suspend { val last = now.value; onFrame(now.first { it > last }) }.startCoroutineUninterceptedOrReturn(continuation)

    // Runs ms/16 + 1 rounds; the first only yields and the rest add 16 ms each, so pass(32) makes
    // 3 rounds and moves time by 32 ms.
    suspend fun pass(ms: Int) = repeat(ms / 16 + 1) { frame ->
        if (frame > 0) now.value += 16_000_000
        repeat(5) { yield() }
    }
}

@RunWith(RobolectricTestRunner::class)
class InteractionTest {
    private val frames = Frames()

    /**
     * Starts a raw continuation lambda in a new coroutine by invoking it with Unit and that
     * coroutine's continuation, then lets ms of frames pass.
     */
    private suspend fun CoroutineScope.start(lambda: Function2<Any?, Continuation<*>, Any?>, ms: Int = 320) =
        launch { suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(Unit, it) } }.also { frames.pass(ms) }

    /**
     * Assumes the target's state holds a Request and reads its value.
     */
    private fun DelayTarget.value() = (state.value as Request).value

    @Test
    fun touchFeedbackFollowsTheNewestEvent() = runBlocking(frames) {
        // The loop below expects hover to settle at 0.1 and focus and drag to head toward 0.2 and
        // 0.3.
        val fb = TouchFeedback(true, 10f, FeedbackLevels(0.1f, 0.2f, 0.3f))
        val src = MutableEventSource()
        val job = launch { ShowKeyboardContinuation(src, fb).invoke(this) }
        yield()
        // Emits one event, lets ms of frames run, then reads the layer alpha at that moment.
        suspend fun send(event: UiEvent, ms: Int = 32) = src.events.emit(event).let { frames.pass(ms); fb.layer.alpha.value }
        val press = PressStart(Point(1f, 2f))
        send(press)
        // A press is registered in listeners under the press event itself.
        assertEquals(setOf(press), fb.listeners.keys)
        send(PressAbort(press), 400)
        assertTrue(fb.listeners.isEmpty())
        // Worked case: focus after hover starts at 0.1 with 0.1 to go, 16 of 45 ms done, so about
        // 0.1356.
        val (hover, focus, drag) = Triple(HoverEnter(), FocusGain(), DragBegin())
        // 32 ms: 15 ms hover and resets done, 45 ms focus and drag a frame in; an exit leaving an
        // older event takes that event's level; a drag's 150 ms reset runs until a newer level stops it
        for ((event, alpha) in listOf(hover to 0.1f, focus to 0.1f + 0.1f * 16 / 45, HoverExit(hover) to 0.2f, object : UiEvent {} to 0.2f,
                FocusLoss(focus) to 0f, hover to 0.1f, drag to 0.1f + 0.2f * 16 / 45, DragEnd(drag) to 0.1f,
                drag to 0.1f + 0.2f * 16 / 45, HoverExit(hover) to 0.3f, DragAbort(drag) to 0.3f - 0.3f * 16 / 150)) assertEquals(alpha, send(event), 1e-6f)
        // A hover with 200 ms of frames lands exactly on 0.1, checked with zero tolerance.
        assertEquals(0.1f, send(hover, 200), 0f)
        // Ends the feedback collector before the dispatcher check.
        job.cancel()

        val sent = mutableListOf<Any?>()
        // Collects every item the dispatcher forwards, in order.
        val counts = InputEventDispatcher(BooleanHolder(), 1, object : Collector { override suspend fun dispatch(event: Any?) { sent += event } })
        for (count in listOf(0, -2, 3, 0, 5)) counts.dispatch(count)
        // Of counts 0, -2, 3, 0 and 5, a single START is all that reaches the collector.
        assertEquals(listOf<Any?>(ShareCommand.START), sent)
    }

    @Test
    fun sessionAnimatesInWaitsAndAnimatesOut() = runBlocking(frames) {
        val s = InputSession(Point(0f, 0f), 4f, true)
        val job = launch { s.awaitInput() }
        // 96/16 + 1 gives 7 rounds, six of which move time by 16 ms.
        frames.pass(96)
        // 80 ms in: the 75 ms start is done; the eased end leads the linear pending
        assertEquals(listOf(1f, 80f / 225), listOf(s.startFlow.value, s.pendingFlow.value))
        // pendingFlow at 80/225, about 0.356, is a linear run 80 ms into 225 ms; the eased end
        // must lead it by more than 0.1.
        assertTrue(s.endFlow.value > s.pendingFlow.value + 0.1f && !s.listenerSet.value)
        // 80 + 160 = 240 ms passes the 225 ms run, so pending and end reach 1 and the listener
        // flag turns true.
        frames.pass(160)
        assertTrue(s.pendingFlow.value == 1f && s.endFlow.value == 1f && s.listenerSet.value)
        // Completing the source releases the wait, so the session animates out.
        s.listenerSource.complete(Unit)
        frames.pass(176)
        // After 176 ms more, awaitInput has returned and the start value is back at 0.
        assertTrue(job.isCompleted && s.startFlow.value == 0f)
        // a cancelled wait still frees its key
        val set = ListenerSet()
        val press = PressStart(s.position)
        val other = InputSession(s.position, 4f, true)
        set.listeners[press] = other
        // cancelAndJoin waits for the cancelled coroutine to finish its cleanup, so the map is
        // checked after removal has run.
        launch { RemoveListenerContinuation(other, set, press).invoke(this) }.also { frames.pass(256) }.cancelAndJoin()
        assertTrue(other.listenerSet.value && set.listeners.isEmpty())

        val t = DelayTarget(0f)
        val spec = Tween(40, Easings.PRIMARY, 0)
        // Each continuation gets the default 320 ms, well past the 40 ms tween, so the target has
        // reached 5, then 0, then 2, then 7.
        assertEquals(listOf(5f, 0f, 2f, 7f), listOf(FloatBlockContinuation(TargetHolder(t), 5f, spec, null), ZeroFloatContinuation(TargetHolder(t), spec, null),
                FloatValueContinuation(t, 2f, null), DelayContinuation(t, 7f, null)).map { start(it); t.value() })
        val scope = DefaultScopeSource()
        val handler = object : Handler {}
        val received = async { scope.target.first() as Wrapped }
        start(ScopeContinuation(scope, handler, null))
        // The first item must be kind 0 and carry the very handler passed in.
        assertTrue(received.await().let { it.kind == 0 && it.value === handler })

        // the first matching selector picks what the target leaves (animated); no match sets at once
        val col = CollectorState()
        for ((sel, picked) in listOf(SelectorState(7f, 7f, 6f) to Branch::class, SelectorState(1f, 9f, 9f) to Fallback::class,
                SelectorState(1f, 2f, 9f) to Other::class, SelectorState(1f, 2f, 3f) to null)) {
            // Started with 0 ms so the check sees the state before any frame: a match is still
            // animating, no match has already finished.
            val run = start(SelectContinuation(t, sel, 9f, col, null), 0)
            assertEquals(picked, col.last?.let { it::class })
            assertEquals(picked == null, run.isCompleted)
            // 320 ms more lets any animation end; every case finishes at the target 9.
            frames.pass(320)
            assertEquals(9f, t.value(), 0f)
        }
    }

    @Test
    fun queuedCommandsFoldIntoOneDecision() = runBlocking {
        // A real activity lets the EditText take focus and the shadow manager track keyboard
        // visibility.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        field.requestFocus()
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        // Queues every command without suspending, yields once so observeFocus handles the whole
        // batch, then reads visibility.
        suspend fun KeyboardInputService.visibleAfter(vararg commands: KeyboardCommand): Boolean {
            commands.forEach { inputSession.channel.trySend(it) }
            yield()
            return imm.isSoftInputVisible
        }
        // Per batch: Start alone shows; Show after Stop stays hidden; Hide then Show ends shown;
        // Start then Hide ends hidden.
        val service = KeyboardInputService(field)
        // Runs until cancelChildren at the end of the test.
        launch { service.observeFocus() }
        // after a stop, show and hide in the same batch are ignored
        assertEquals(listOf(true, false, true, false), listOf(arrayOf(StartInput), arrayOf(StopInput, ShowKeyboard),
            arrayOf(HideKeyboard, ShowKeyboard), arrayOf(StartInput, HideKeyboard)).map { service.visibleAfter(*it) })
        // without focus every queued command is dropped
        val unfocused = KeyboardInputService(View(activity))
        launch { unfocused.observeFocus() }
        // The plain View has no focus here, so Start and Show leave the keyboard hidden.
        assertFalse(unfocused.visibleAfter(StartInput, ShowKeyboard))
        // The channel is empty afterwards: the commands were taken off and discarded, not left
        // waiting.
        assertTrue(unfocused.inputSession.tryReceive() is ReceiveFailure)
        // Stops both observeFocus loops so runBlocking can return.
        coroutineContext.cancelChildren()
    }
}
