/*
 * ConverterTask applies one of many behaviours, picked by an integer type code, to a target object
 * and the argument passed to transform. The tests group the codes by kind: scroll consumption,
 * builders and setters, focus search, completions, alignment line collection, layer observation
 * and typeface copying. Any state a call changes lives in the target or argument objects, which
 * the assertions then inspect.
 */
package fling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import accessibility.AccessibilityInfo;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidComposeView;
import async.PendingResult;
import drawing.DrawNode;
import focus.FocusTarget;
import focus.Toggle;
import input.PendingWork;
import java.util.ArrayList;
import java.util.List;
import keys.AlignmentKey;
import keys.LinkState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import layout.Coordinator;
import layout.LayoutItem;
import links.LinkHolder;
import modifier.ConfigurationListener;
import modifier.ElementSpec;
import nodes.Renderable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.LayerNode;
import platform.LayerOwner;
import platform.SemanticsHolder;
import results.VoidResult;
import scroll.LayoutElement;
import scroll.ScrollPosition;
import semantics.AccessibilityKeys;
import semantics.SemanticsReceiver;
import semantics.SemanticsSource;
import support.ResumeHandleImpl;
import toggles.ToggleSourceImpl;
import toggles.ToggleValue;
import tree.InputEvent;
import tree.TreeNode;
import typeface.TypefaceRequest;
import typeface.Weight;

@RunWith(RobolectricTestRunner.class)
public class ConverterTaskTest {
    /**
     * Builds a new task for every call, so nothing carries over between calls except the objects
     * passed in.
     */
    private static Object run(int type, Object target, Object argument) {
        return new ConverterTask(type, target).transform(argument);
    }

    @Test
    public void scrollConsumptionKeepsRemainder() {
        ScrollPosition position = new ScrollPosition(10);
        position.maxValue.setValue(100);
        position.remainder = 0.3f;
        // Trace: 10 + 5.6 + the stored remainder 0.3 = 15.9, which rounds to 16; the new remainder
        // is 15.9 - 16 = -0.1; the whole 5.6 is reported as consumed.
        assertEquals(5.6f, (Float) run(2, position, 5.6f), 1e-5f);
        assertEquals(16, position.getValue());
        assertEquals(-0.1f, position.remainder, 1e-5f);
        position.position.set(98);
        position.remainder = 0f;
        // Starting at 98 with a maximum of 100, a delta of 5 moves only to 100, so only 2 is
        // reported as consumed.
        assertEquals(2f, (Float) run(2, position, 5), 0f);
        assertEquals(100, position.getValue());
    }

    @Test
    public void buildersTogglesAndSetters() {
        // Codes 19 and 26 build layout elements of kinds 1 and 3 from their targets and ignore the
        // argument.
        assertEquals(1, ((LayoutElement) run(19, new ElementSpec() { }, null)).kind);
        assertEquals(3, ((LayoutElement) run(26, new SemanticsHolder() { }, null)).kind);
        Toggle toggle = new Toggle();
        // Code 1 applies the toggle value to the toggle: value 1 disables it and value 2 enables
        // it.
        run(1, new ToggleSourceImpl(new ToggleValue(1)), toggle);
        assertFalse(toggle.enabled);
        run(1, new ToggleSourceImpl(new ToggleValue(2)), toggle);
        assertTrue(toggle.enabled);
        LinkHolder holder = new LinkHolder();
        run(3, holder, new LinkState());
        assertTrue(holder.state != null);
        SemanticsReceiver receiver = new SemanticsReceiver();
        AccessibilityInfo info = new AccessibilityInfo();
        // Code 10 stores the info under the primary key and code 28 stores the source's string,
        // both in the same receiver's map.
        run(10, info, receiver);
        run(28, new SemanticsSource("on"), receiver);
        assertSame(info, receiver.values.get(AccessibilityKeys.primaryKey));
        assertTrue(receiver.values.containsValue("on"));
        List<Object> seen = new ArrayList<>();
        // Codes 18, 23 and 25 each pass one object to the seen list, so it ends with three
        // entries; 23 returns TRUE, 25 returns VoidResult, and the configuration is the third
        // entry.
        run(18, new DrawNode(seen::add), new Renderable() { });
        assertEquals(Boolean.TRUE, run(23, (handlers.EventHandler) seen::add, new InputEvent()));
        Configuration configuration = new Configuration();
        assertSame(VoidResult.INSTANCE, run(25, (ConfigurationListener) seen::add, configuration));
        assertEquals(3, seen.size());
        assertSame(configuration, seen.get(2));
        // Code 12 given a target of the wrong type fails with IllegalStateException rather than a
        // cast error.
        assertThrows(IllegalStateException.class, () -> run(12, new Object(), 1f));
        input.PointerChange change = new input.PointerChange(pairs.PairPacking.pack(3f, 4f));
        long[] offset = new long[1];
        // The setter sees the change before it is consumed, because the stored offset equals its
        // position instead of 0, and the change is marked consumed afterwards.
        run(4, (callbacks.Setter) (c, o) -> offset[0] = c.isConsumed() ? 0 : o.packed, change);
        assertEquals(change.position, offset[0]);
        assertTrue(change.isConsumed());
    }

    @Test
    public void focusSearchResult() {
        TreeNode root = new TreeNode(null, 0);
        FocusTarget top = new FocusTarget(root);
        FocusTarget inner = new FocusTarget(new TreeNode(top, 2));
        // Code 15: the same node gives FALSE; an ancestor target gives TRUE and focuses the inner
        // node; the reverse, where the target lies below the argument, throws.
        assertEquals(Boolean.FALSE, run(15, inner, inner));
        assertEquals(Boolean.TRUE, run(15, top, inner));
        assertTrue(inner.focused);
        assertThrows(IllegalStateException.class, () -> run(15, inner, top));
    }

    @Test
    public void completionsAndFailures() throws Exception {
        PendingResult pending = new PendingResult();
        // Code 27 completes the pending deferred with VoidResult, whatever the argument is.
        run(27, pending, 5L);
        assertSame(VoidResult.INSTANCE, pending.deferred.getCompleted());
        Object[] resumed = new Object[1];
        PendingWork work = new PendingWork();
        work.continuation = new ResumeHandleImpl(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        });
        Exception failure = new IllegalStateException();
        // The first call resumes the continuation with the failure and clears it; the second finds
        // it null and returns without throwing, so the failure is delivered once.
        run(20, work, failure);
        run(20, work, failure);
        assertNull(work.continuation);
        assertSame(failure, ((kotlin.Result.Failure) resumed[0]).exception);
        events.EventSink sink = new events.EventSink();
        run(14, sink, "a");
        sink.closed = true;
        // Code 14 appends to the buffer only while the sink is open, so "b" is dropped.
        run(14, sink, "b");
        assertEquals(List.of("a"), sink.buffer);
    }

    @Test
    public void alignmentLinesCollected() {
        AlignmentKey first = new AlignmentKey(false), last = new AlignmentKey(true);
        Coordinator outer = new Coordinator(), padding = new Coordinator(), child = new Coordinator();
        padding.wrapped = outer;
        padding.offset = 5;
        padding.lines.put(last, 40);
        child.wrapped = padding;
        child.offset = 10;
        child.lines.put(first, 7);
        child.lines.put(last, 20);
        LayoutItem parent = new LayoutItem(outer, 0);
        LayoutItem item = new LayoutItem(child, 0);
        // The map is read once here; the later assertions rely on alignmentState() filling this
        // same map on each call.
        java.util.Map<AlignmentKey, Integer> lines = parent.alignmentState().values;
        run(22, parent.alignmentState(), item);
        // Trace: first = 7 + child offset 10 + padding offset 5 = 22; for last, the result 45
        // equals the padding's own 40 + 5, not the child's 20 + 10 + 5 = 35; the walk stops at the
        // parent's coordinator.
        assertEquals(java.util.Map.of(first, 22, last, 45), lines);
        item.active = false;
        lines.clear();
        // An inactive item adds no lines.
        run(22, parent.alignmentState(), item);
        assertTrue(lines.isEmpty());
    }

    @Test
    public void layerObservedOnlyWhenAttached() {
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication());
        List<Object> updated = new ArrayList<>();
        LayerOwner owner = new LayerOwner(view, layer -> updated.add(layer), layer -> layer);
        LayerNode attached = () -> true;
        run(24, owner, attached);
        run(24, owner, (LayerNode) () -> false);
        // Code 24 passes only attached layers to the update callback, and only those are
        // registered with the view's snapshot observer, mapped to the owner's onCommit.
        assertEquals(List.of(attached), updated);
        assertEquals(java.util.Map.of(attached, owner.onCommit), view.getSnapshotObserver().observed);
    }

    @Test
    public void typefaceRequestCopied() {
        Weight weight = new Weight();
        TypefaceRequest request = new TypefaceRequest("family", weight, 1, 3, "key");
        TypefaceRequest copy = (TypefaceRequest) run(5, (typeface.TypefaceResolver) r ->
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(r), request);
        // The copy made by code 5 has a null family but keeps the same weight object and the
        // style, synthesis and cache key.
        assertNull(copy.fontFamily);
        assertSame(weight, copy.weight);
        assertEquals("1 3 key", copy.style + " " + copy.synthesis + " " + copy.cacheKey);
    }
}
