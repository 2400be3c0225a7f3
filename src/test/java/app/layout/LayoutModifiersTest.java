/*
 * Covers layout modifiers that wrap a measure block: layout-id parent data, a modifier that passes
 * packed constraints, and a measure policy that shares the caller's scope and restores the slot
 * index when placing. The result helper reports a fixed height of 7 and places by advancing
 * currentIndex by two, so tests can see where placement started. The last test checks small
 * helpers: min and max operations, a provider reading through a replaceable holder, and default
 * values.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import app.runtime.ComposerImpl;
import app.units.Direction;
import convert.MotionSourceHolder;
import coroutine.DefaultValue;
import snapshot.Snapshot;
import unit.PackedConstraints;

public class LayoutModifiersTest {
    /** A result whose placing reaches two more slots. */
    private static LayoutResult result(LayoutState state, int width) {
        return new LayoutResult() {
            public int getWidth() { return width; }
            public int getHeight() { return 7; }
            public Map getAlignmentLines() { return Collections.emptyMap(); }
            public void placeChildren() { state.currentIndex += 2; }
        };
    }

    @Test
    public void layoutIdIsItsOwnParentDataAndEqualByValue() {
        LayoutIdData id = new LayoutIdData("x");
        // parentData discards the incoming value and returns the id itself.
        assertSame(id, id.parentData("old"));
        assertEquals(id, new LayoutIdData("x"));
        assertEquals(id.hashCode(), new LayoutIdData("x").hashCode());
        assertNotEquals(id, new LayoutIdData("y"));
        assertEquals("LayoutId(id=x)", id.toString());
    }

    @Test
    public void layoutModifierRunsItsBlockWithPackedConstraints() {
        LayoutState state = new LayoutState();
        LayoutModifier modifier = new LayoutModifier((scope, child, constraints) ->
            result(state, (int) ((PackedConstraints) constraints).value));
        // The raw long 42 reaches the block wrapped in PackedConstraints, and its value becomes
        // the width.
        assertEquals(42, modifier.measure(state.scope, c -> null, 42L).getWidth());
    }

    @Test
    public void measureModifierSharesScopeAndResumesPlacement() {
        LayoutState state = new LayoutState();
        state.slots.addAll(Arrays.asList("a", "b", "c", "d", "e", "f"));
        state.currentIndex = 5;
        ScopeState caller = new ScopeState();
        caller.layoutDirection = Direction.Rtl;
        caller.density = 3f;
        caller.fontScale = 1.5f;
        MeasureModifier policy = new MeasureModifier(state, (scope, constraints) -> {
            ScopeState shared = (ScopeState) scope;
            // Measuring starts with currentIndex at 0, although it was 5 before the call.
            assertEquals(0, state.currentIndex);
            state.currentIndex = shared.getLayoutDirection() == Direction.Rtl ? 2 : 1;
            return result(state, (int) (shared.getDensity() * shared.getFontScale()) + (int) ((PackedConstraints) constraints).value);
        });
        LayoutResult measured = policy.measure(caller, Collections.emptyList(), 10L);
        // Width is (int)(3 × 1.5) = 4 plus the constraint value 10, giving 14; this shows the
        // block saw the caller's density, font scale and right-to-left direction.
        assertEquals(14, measured.getWidth());
        assertEquals(7, measured.getHeight());
        state.currentIndex = 0;
        // The index was set to 0 just before, yet placement ends at 4: it resumes from the 2 the
        // block left, and the result then adds two.
        measured.placeChildren();
        assertEquals(4, state.currentIndex);
        // By the end only the first four of the six slots remain.
        assertEquals(Arrays.asList("a", "b", "c", "d"), state.slots);
    }

    @Test
    public void operationsAndHolders() {
        // Results come back as whole numbers: min(2.9, 3) becomes 2, and max(5.7, 3) becomes 5.
        assertEquals(2, BinaryOperations.MIN.function.invoke(2.9, 3));
        assertEquals(5, BinaryOperations.MAX.function.invoke(5.7, 3));
        MotionSourceHolder holder = new MotionSourceHolder(new Snapshot(10, 100, false));
        DelegatingProvider provider = new DelegatingProvider(holder);
        assertEquals(10, provider.getCurrentTime());
        holder.source = new Snapshot(20, 200, true);
        // The provider reads the holder's current source on every call, so swapping the snapshot
        // changes the time at once.
        assertEquals(20, provider.getCurrentTime());
        assertEquals(200, provider.getValueAt(0));
        assertTrue(provider.isFinished());
        NodeState node = new NodeState(null, ActivityValueHolder.DEFAULT_VALUE);
        assertSame(ActivityValueHolder.DEFAULT_VALUE, node.function);
        assertNull(node.pending);
        assertEquals(Boolean.TRUE, node.sharedState.getValue());
        ComposerImpl composer = new ComposerImpl();
        assertSame(DefaultValue.INSTANCE, composer.consume(ConstantsHolder.DEFAULT_HOLDER));
        assertSame(app.lang.VoidResult.INSTANCE, ActivityValueHolder.DEFAULT_VALUE.invoke(composer, 0));
    }
}
