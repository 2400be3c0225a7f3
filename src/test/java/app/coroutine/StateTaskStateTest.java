/*
 * Drives StateTask through its numbered cases. Each test builds the object a case works on, passes
 * a case number and an argument to the constructor, and calls invokeSuspend with the case's input.
 * It then checks what the case left behind: emptied registries, a recorded failure, semantic
 * actions, converted pointers, drag deltas or emitted values. Every task is used once, except the
 * drag case, which runs twice on one accumulator to show state carried between frames.
 */
package app.coroutine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import base.PendingWaiter;
import callbacks.CallbackBox;
import callbacks.CallbackSink;
import collection.ResultCollector;
import concurrent.EmitterImpl;
import concurrent.JobState;
import concurrent.LifecyclePhase;
import concurrent.ListenerRegistry;
import concurrent.MutableValue;
import concurrent.Waiter;
import concurrent.WaiterRegistry;
import content.TextContent;
import geometry.Position;
import gesture.DragAccumulator;
import gesture.GestureNode;
import gesture.GestureOwner;
import gesture.PointerDispatcher;
import listeners.Listener;
import scheduling.ScheduledTask;
import semantics.LabeledAction;
import semantics.SemanticActionKeys;
import semantics.SemanticKeys;
import semantics.SemanticValues;

/** StateTask cases of cleanup on failure, semantics, gestures and emitting. */
@RunWith(RobolectricTestRunner.class)
public class StateTaskStateTest {
    /**
     * Shared failure input: passing it to invokeSuspend stands for a failed run, and case 13 is
     * expected to attach it as a suppressed exception.
     */
    private final Throwable cause = new IllegalStateException("cause");

    @Test
    public void removesRegistrationsOnFailure() {
        GestureOwner owner = new GestureOwner();
        GestureNode node = new GestureNode() { };
        owner.gestures.add(node);
        new StateTask(owner, 4, node).invokeSuspend(cause);

        WaiterRegistry waiters = new WaiterRegistry();
        PendingWaiter pending = new PendingWaiter();
        pending.waiter = new Waiter() { };
        waiters.waiters.add((Waiter) pending.waiter);
        // The registry holds pending.waiter rather than pending itself, so case 11 must reach the
        // entry through that field to empty the registry.
        new StateTask(waiters, 11, pending).invokeSuspend(cause);

        ListenerRegistry listeners = new ListenerRegistry();
        Listener listener = new Listener() { };
        listeners.listeners.add(listener);
        new StateTask(listeners, 12, listener).invokeSuspend(cause);

        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] ran = new boolean[1];
        Runnable callback = () -> ran[0] = true;
        // The callback is due in 10 ms and the looper is idled 20 ms after case 24 runs, so ran[0]
        // stays false only if case 24 took the callback off the handler first.
        handler.postDelayed(callback, 10);
        new StateTask(new ScheduledTask(handler), 24, callback).invokeSuspend(cause);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);

        assertTrue(owner.gestures.isEmpty() && waiters.waiters.isEmpty() && listeners.listeners.isEmpty() && !ran[0]);
    }

    @Test
    public void recordsTheFailureAndDeliversPayloads() {
        JobState state = new JobState();
        Throwable failure = new RuntimeException("failure");
        new StateTask(state, 13, failure).invokeSuspend(cause);
        // Case 13 stores the given throwable itself as the failure, adds the failure input to it
        // as suppressed, and moves the phase to ShutDown.
        assertSame(failure, state.failure);
        assertArrayEquals(new Throwable[] {cause}, failure.getSuppressed());
        assertEquals(LifecyclePhase.ShutDown, state.status.phase);

        JobState cancelled = new JobState();
        Throwable other = new RuntimeException("other");
        // A CancellationException input is not attached as suppressed; after both calls, the
        // second with a null throwable, the state holds no failure.
        new StateTask(cancelled, 13, other).invokeSuspend(new CancellationException());
        assertEquals(0, other.getSuppressed().length);
        new StateTask(cancelled, 13, null).invokeSuspend(cause);
        assertNull(cancelled.failure);

        List<Object> delivered = new ArrayList<>();
        CallbackSink sink = delivered::add;
        // Case 25 delivers the value inside the CallbackBox and case 3 delivers its argument as
        // is, both in call order.
        new StateTask(sink, 25, new CallbackBox("boxed")).invokeSuspend(cause);
        new StateTask(sink, 3, "plain").invokeSuspend(cause);
        assertEquals(List.of("boxed", "plain"), delivered);
    }

    @Test
    public void exposesToggleAndTextSemantics() {
        boolean[] changedTo = new boolean[1];
        SemanticValues toggle = new SemanticValues();
        // Case 2 reports the MutableValue's true as focused, and its click action returns TRUE
        // after handing the negated value, false, to the target.
        new StateTask(new MutableValue(true), 2, (interaction.ActionTarget) on -> changedTo[0] = on).invokeSuspend(toggle);
        assertEquals(true, toggle.get(SemanticKeys.focused));
        assertEquals(Boolean.TRUE, ((LabeledAction) toggle.get(SemanticActionKeys.clickAction)).action.invokeSuspend(null));
        assertEquals(false, changedTo[0]);

        TextContent text = new TextContent("hello");
        SemanticValues values = new SemanticValues();
        // Case 9 lists the text as its only item, and its text action calls the owner with 1 as
        // the action, giving 1:arg.
        new StateTask(text, 9, (actions.ActionOwner) (action, argument) -> action + ":" + argument).invokeSuspend(values);
        assertEquals(List.of(text), values.get(SemanticKeys.textItems));
        assertEquals("1:arg", ((LabeledAction) values.get(SemanticActionKeys.textAction)).action.invokeSuspend("arg"));
    }

    @Test
    public void convertsPointersInTheFlippedDirectionAndHandsDragDeltasOnOnce() {
        long[] seen = new long[1];
        // Worked trace for a flipped dispatcher: (10, -4) reaches the target as (-10, 4), is
        // halved to (-5, 2), and comes back flipped again as (5, -2).
        gesture.PointerTarget halves = (position, source) -> Position.times(0.5f, seen[0] = position);
        Position reversed = (Position) new StateTask(new PointerDispatcher(true), 5, halves).invokeSuspend(new Position(pack(10f, -4f)));
        assertEquals(pack(-10f, 4f), seen[0]);
        assertEquals(pack(5f, -2f), reversed.packedValue);

        DragAccumulator accumulator = new DragAccumulator();
        List<Object> deltas = new ArrayList<>();
        function.Transformer onDelta = delta -> {
            accumulator.delta += 1f; // added during the callback: waits for the next frame
            return deltas.add(delta);
        };
        // Frame 16 hands on 7.5 and clears it before the callback adds 1, so frame 32 hands on
        // exactly 1; that callback's own 1 is still pending at the end.
        accumulator.delta = 7.5f;
        new StateTask(accumulator, 6, onDelta).invokeSuspend(16L);
        new StateTask(accumulator, 6, onDelta).invokeSuspend(32L);
        assertEquals(List.of(7.5f, 1f), deltas);
        assertEquals(1f, accumulator.delta, 0f);
    }

    private static long pack(float x, float y) {
        // The mask keeps y in the low half; without it a negative y such as -4f would sign-extend
        // and set every bit of x's half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void emitsToTheEmitterAndTheOptionalCollector() {
        EmitterImpl emitter = new EmitterImpl();
        ResultCollector collector = new ResultCollector();
        // Case 14 sends every input to the emitter and to the collector only when one was given,
        // so the null in the second call is skipped.
        new StateTask(emitter, 14, collector).invokeSuspend("a");
        new StateTask(emitter, 14, null).invokeSuspend("b");
        assertEquals(List.of("a", "b"), new ArrayList<>(emitter));
        assertEquals(List.of("a"), collector);
    }
}
