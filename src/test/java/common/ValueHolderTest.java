/*
 * Exercises ValueHolder through several of its constructor layouts: a list that collects values, a
 * triple of content URIs and clip description, a reflective field accessor, a parent-linked
 * activity check, and a layout helper for containers and widgets. Each test builds a holder with
 * one constructor and reads back only the members that layout fills. The last two tests share the
 * container and widget types: restoreState resizes a container and its children, and updateStyle
 * passes a widget's state to a measure callback through the holder's shared result.
 */
package common;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Arrays;

import observe.ValueSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sizing.MeasureResult;

import widgets.Widget;
import widgets.WidgetContainer;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderTest {

    /**
     * Reflection target: the package-visible field can be read and written, while the private
     * field is read without access being granted, so that read must fail.
     */
    static class Target {
        String name = "old";
        private int hidden;
    }

    /**
     * Value source whose value the tests change directly to alter what the holder chain reports.
     */
    static class Box implements ValueSource {
        Object value = "a";

        @Override
        public Object getValue() {
            return value;
        }
    }

    @Test
    public void addValueAndContentInfoLayouts() {
        ValueHolder list = new ValueHolder("v");
        list.addValue(true);
        list.addValue(false);
        // The list keeps values in the order they were added.
        assertEquals(Arrays.asList(true, false), list.second);

        Uri out = Uri.parse("content://a/out");
        Uri in = Uri.parse("content://a/in");
        ClipDescription clip = new ClipDescription("clip", new String[]{"text/plain"});
        ValueHolder info = new ValueHolder(out, clip, in, 1);
        assertSame(out, info.getOutputUri());
        assertSame(clip, info.getClipDescription());
        assertSame(in, info.getUri());
        // With this four-argument layout the three getters return the same objects that were
        // passed in, and getNull stays null.
        assertNull(info.getNull());
    }

    @Test
    public void reflectiveFieldLayout() throws Exception {
        Target target = new Target();
        ValueHolder holder = new ValueHolder("source", target, Target.class.getDeclaredField("name"));
        assertEquals("old", holder.getFieldValue());
        holder.setValue("new");
        assertEquals("new", target.name);
        // The string shows the field's type, its declaring class and the current value in quotes.
        assertEquals("[java.lang.String] in [common.ValueHolderTest$Target] value \"new\"", holder.toString());

        // With no target and no field, reads return null, writes are ignored without throwing, and
        // toString prints <empty> for both type and class.
        ValueHolder none = new ValueHolder("source", null, (Field) null);
        assertNull(none.getFieldValue());
        none.setValue("x");
        assertEquals("[<empty>] in [<empty>] value \"null\"", none.toString());

        try {
            new ValueHolder("source", target, Target.class.getDeclaredField("hidden")).getFieldValue();
            fail();
        } catch (Exception e) {
            // Checked with instanceof, so any other exception type fails this assertion instead of
            // being accepted.
            assertTrue(e instanceof IllegalAccessException);
        }
    }

    @Test
    public void isActiveAsksUpTheParentChain() {
        Box rootSource = new Box();
        Box childSource = new Box();
        ValueHolder root = new ValueHolder(rootSource, (ValueHolder) null);
        ValueHolder child = new ValueHolder(childSource, root);
        // Both sources start at "a", so the child reports inactive; changing only the root's value
        // to "b" makes it active, so the answer depends on the source reached through the parent
        // link.
        assertFalse(child.isActive());
        rootSource.value = "b";
        assertTrue(child.isActive());
    }

    @Test
    public void restoreStateSizesBelowMinimumsThenLaysOut() {
        WidgetContainer container = new WidgetContainer();
        Widget child = new Widget();
        child.dimensionBehaviors[0] = 3;
        container.children.add(child);
        container.minWidth = 50;
        container.minHeight = -5;
        // Trace: width becomes the requested 20; the minimum width 50 is kept even though it
        // exceeds that width; the negative minimum height is raised to 0; the child, whose first
        // behaviour is 3, takes the container's width of 20.
        new ValueHolder(container).restoreState(container, 20, 30);
        assertEquals(20, container.getWidth());
        assertEquals(50, container.minWidth);
        assertEquals(0, container.minHeight);
        assertEquals(20, child.getWidth());
    }

    @Test
    public void updateStyleMeasuresThroughTheSharedResult() {
        ValueHolder holder = new ValueHolder(new WidgetContainer());
        Widget widget = new Widget();
        widget.dimensionBehaviors[0] = 3;
        widget.dimensionBehaviors[1] = 3;
        widget.dimensionRatio = 2f;
        widget.matchConstraintDefaults[0] = 4;
        widget.setWidth(10);
        widget.setHeight(5);
        int[] seen = new int[5];
        // The callback sees horizontal behaviour 1 (changed from the widget's 3) and vertical 3.
        // It sees the current 10 by 5 size with useCurrentDimensions set. Its measured width of 40
        // is copied back to the widget. A reported baseline of 0 does not set hasBaseline. The
        // shared result's flag is cleared again after the call.
        boolean pass = holder.updateStyle((w, r) -> {
            seen[0] = r.horizontalBehavior;
            seen[1] = r.verticalBehavior;
            seen[2] = r.horizontalDimension;
            seen[3] = r.verticalDimension;
            seen[4] = r.useCurrentDimensions ? 1 : 0;
            r.measuredWidth = 40;
            r.measuredHeight = 20;
            r.measuredHasBaseline = true;
            r.measuredBaseline = 0;
            r.measuredNeedsSolverPass = true;
        }, widget, true);
        assertTrue(pass);
        assertArrayEquals(new int[]{1, 3, 10, 5, 1}, seen);
        assertEquals(40, widget.getWidth());
        assertFalse(widget.hasBaseline);
        assertFalse(((MeasureResult) holder.second).useCurrentDimensions);
    }
}
