/*
 * Checks TypeAdapters, where an integer kind picks one conversion: rebuilding saved lists into
 * Range, Segment and item objects, wrapping values, answering checks on a Target, updating pending
 * flags, relaying out a holder on change, committing a schema and reading states. run builds a
 * fresh adapter per call, so nothing carries between calls except the state kept in the objects
 * passed in.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.AndroidComposeView;
import app.hook.Range;
import app.hook.Segment;
import app.hook.ShapeC;
import app.hook.ThreadType;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import model.MutableSchema;
import model.Schema;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import semantics.Entry;
import semantics.Marker;
import util.Helpers;

@RunWith(RobolectricTestRunner.class)
public class TypeAdaptersTest {
    /**
     * The kind alone chooses the conversion; a new adapter is built for each call.
     */
    private static Object run(int kind, Object value) {
        return new TypeAdapters(kind).apply(value);
    }

    @Test
    public void savedListsRestored() {
        // List order is name, segments, pads, paddings: the first empty list and false come back
        // null while the last empty list stays empty.
        Range range = (Range) run(23, Arrays.asList("a", List.of(), false, List.of()));
        assertEquals("a null null []", range.name + " " + range.segs + " " + range.pads + " " + range.paddings);
        // A null name stays null, a one-item segment list is kept, and null pads and false
        // paddings both give null.
        range = (Range) run(23, Arrays.asList(null, List.of("s"), null, false));
        assertEquals("null [s] null null", range.name + " " + range.segs + " " + range.pads + " " + range.paddings);
        // A shape tag, then shape value, score delta, combo meter and token; SHAPE_C turns the
        // value into a ShapeC.
        List<?> shapes = Arrays.asList(ThreadType.SHAPE_C, "c", 2, 3, "t");
        Segment segment = (Segment) run(25, shapes);
        assertEquals("c 2 3 t", ((ShapeC) segment.shape).value + " " + segment.scoreDelta + " " + segment.comboMeter + " " + segment.token);
        // With SHAPE_A and false the shape is null; with TEXT the raw string itself becomes the
        // shape.
        assertNull(((Segment) run(25, Arrays.asList(ThreadType.SHAPE_A, false, 0, 0, null))).shape);
        assertEquals("x", ((Segment) run(25, Arrays.asList(ThreadType.TEXT, "x", 0, 0, null))).shape);
        // In a segment list, null and false entries become null and a nested list becomes a
        // Segment.
        List<?> segments = (List<?>) run(24, Arrays.asList(null, shapes, false));
        assertTrue(segments.get(0) == null && segments.get(1) instanceof Segment && segments.get(2) == null);
        // Item lists follow the same rule: false and null give null items, and [1, 2.5] gives an
        // item whose y is 2.5.
        List<items.Item> points = ((items.ItemList) run(29, Arrays.asList(false, List.of(1, 2.5), null))).items;
        assertEquals(2.5f, points.get(1).y, 0f);
        assertTrue(points.get(0) == null && points.get(2) == null);
    }

    @Test
    public void wrappersAndPlainKinds() {
        assertEquals(1.5f, ((values.FloatWrapper) run(26, 1.5f)).value, 0f);
        assertEquals(4, ((numbers.IntWrapper) run(28, 4)).value);
        // Takes the value out of a core.Wrapper into a Wrapped.
        assertEquals("v", ((wrappers.Wrapped) run(27, new core.Wrapper("v"))).value);
        assertTrue(run(18, new state.Payload()) instanceof state.Counter);
        assertEquals(Boolean.FALSE, run(12, new filter.Candidate()));
        assertSame(core.VoidResult.INSTANCE, run(13, new semantics.Token()));
        assertSame(core.VoidResult.INSTANCE, run(11, new android.content.res.Configuration()));
        // Kind 20 returns the shared VoidResult for true and throws IllegalStateException for
        // false.
        assertSame(core.VoidResult.INSTANCE, run(20, true));
        assertThrows(IllegalStateException.class, () -> run(20, false));
    }

    @Test
    public void targetChecksAndPendingUpdates() {
        // A target with no layout; the kinds below look at its token and at the Helpers entry for
        // that token.
        Target target = new Target(null);
        int[] kinds = {14, 15, 16, 17, 21, 22};
        // With no token every check is false.
        assertEquals("[false, false, false, false, false, false]", check(kinds, target));
        target.token = 7L;
        // A token alone turns kinds 16 and 22 true.
        assertEquals("[false, false, true, false, false, true]", check(kinds, target));
        Helpers.entries.put(7L, new Entry(true));
        // With an entry for token 7, all but kind 17 are true; kind 17 also needs the PRESENT
        // marker, added next.
        assertEquals("[true, true, true, false, true, true]", check(kinds, target));
        Helpers.entries.put(7L, new Entry(true, Marker.PRESENT));
        assertEquals(Boolean.TRUE, run(17, target));
        target.selected = true;
        // Run on a target that is not pending, kinds 5 to 10 must leave visible, enabled and
        // selected all true.
        for (int kind = 5; kind <= 10; kind++) {
            run(kind, target);
        }
        assertTrue(target.visible && target.enabled && target.selected);
        StringBuilder cleared = new StringBuilder();
        // Each kind gets a fresh target with pending and selected set; each letter records a flag
        // that ended false.
        for (int kind = 5; kind <= 10; kind++) {
            Target pending = new Target(null);
            pending.pending = pending.selected = true;
            run(kind, pending);
            cleared.append(pending.pending ? "" : "p").append(pending.visible ? "" : "v")
                    .append(pending.enabled ? "" : "e").append(pending.selected ? "" : "s").append(' ');
        }
        // Kinds 5 and 6 end pending false, 7 and 8 visible false, 9 enabled false and 10 selected
        // false.
        assertEquals("p p v v e s ", cleared.toString());
    }

    private static String check(int[] kinds, Target target) {
        return Arrays.stream(kinds).mapToObj(kind -> run(kind, target)).collect(Collectors.toList()).toString();
    }

    @Test
    public void holderUpdateRelayoutsOnChange() {
        int[] loads = new int[1];
        // The layout callback adds 1 per load and the repaint below adds 10, so the count shows
        // which path ran.
        Target target = new Target(new Layout(() -> loads[0]++));
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication());
        target.viewHandle = view;
        target.layout.depth = 1;
        target.layout.dirty = true;
        target.pending = true;
        Holder holder = new Holder(target);
        holder.repaintable = () -> loads[0] += 10;
        // After kind 2 and two kind 3 runs the count is 10: one repaint and no layout load.
        run(2, holder);
        run(3, holder);
        run(3, holder);
        assertEquals(10, loads[0]);
        // A changed transformOrigin makes kind 3 load once, 10 to 11, mark the target for
        // onPositioned dispatch, clear pending and request layout on the view.
        holder.live.transformOrigin = 1L;
        run(3, holder);
        assertEquals(11, loads[0]);
        assertTrue(target.needsOnPositionedDispatch && !target.pending && view.isLayoutRequested());
        // The target must be the one changed node registered with the view's onPositioned
        // dispatcher.
        assertEquals(List.of(target), view.measureAndLayoutDelegate.onPositionedDispatcher.layoutNodes.changed);
        // With the holder disabled, a changed translationX triggers nothing and the count stays
        // 11.
        holder.enabled = false;
        holder.live.translationX = 1f;
        run(3, holder);
        assertEquals(11, loads[0]);
    }

    @Test
    public void schemaAndStates() {
        // A one-element array so the supplier's schema can be swapped later.
        Schema[] next = {new Schema(List.of("a"))};
        MutableSchema schema = new MutableSchema(() -> next[0]);
        Source source = new Source(schema);
        // Not ready yet, so kind 1 commits nothing.
        run(1, source);
        assertNull(schema.committed);
        source.ready = true;
        run(1, source);
        assertSame(next[0], schema.committed);
        // A new schema built from the same list does not replace the committed one.
        next[0] = new Schema(List.of("a"));
        run(1, source);
        assertFalse(next[0] == schema.committed);
        StateHolder holder = new StateHolder();
        // Kind 4 reads false before kind 0 runs on the holder and true after.
        assertEquals(Boolean.FALSE, run(4, holder.state()));
        run(0, holder);
        assertEquals(Boolean.TRUE, run(4, holder.state()));
        // Boolean true gives true; the string "true" gives false.
        assertEquals(Boolean.TRUE, run(19, true));
        assertEquals(Boolean.FALSE, run(19, "true"));
    }
}
