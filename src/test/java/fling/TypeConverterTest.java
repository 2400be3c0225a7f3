/*
 * Static TypeConverter instances turn value types into animation vectors and back. Each pair must
 * return the original packed value, except where the tests show rounding or truncation. A
 * colour-space converter is built and checked the same way. A few further converters perform
 * actions, or read pointer coordinates, instead of converting.
 */
package fling;

import static fling.TypeConverter.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.ColorKt;
import animation.Event;
import animation.TwoWayConverter;
import animation.Vec1;
import animation.Vec2;
import animation.Vec4;
import color.PackedColor;
import colorspace.ColorSpaces;
import focus.Toggle;
import geometry.IntOffset;
import geometry.IntSize;
import geometry.Rect;
import layout.FinishableNode;
import org.junit.Test;
import pairs.PairPacking;
import results.VoidResult;
import scroll.ScrollPosition;
import search.FocusSearch;
import units.FloatValue;
import units.FlowCollector;
import units.PackedIntPair;
import units.PackedValue;

public class TypeConverterTest {
    private static Vec2 vec2(TypeConverter converter, Object value) {
        return (Vec2) converter.transform(value);
    }

    @Test
    public void vectorRoundTrips() {
        // Two floats are packed into one long, which the pair, offset and size converters must
        // return unchanged.
        long floats = PairPacking.pack(1.5f, -2.25f);
        Vec2 pair = vec2(packedIntPairToVector, new PackedIntPair(floats));
        assertEquals(floats, ((PackedIntPair) vectorToPackedIntPair.transform(pair)).packed);
        assertEquals(floats, ((IntOffset) vectorToIntOffset.transform(
                vec2(intOffsetToVector, new IntOffset(floats)))).packed);
        assertEquals(floats, ((IntSize) vectorToIntSize.transform(
                vec2(intSizeToVector, new IntSize(floats)))).packed);
        assertEquals(3.5f, ((FloatValue) vectorToFloatValue.transform(
                floatValueToVector.transform(new FloatValue(3.5f)))).value, 0f);
        assertEquals(2.5f, (Float) vectorToFloat.transform(floatToVector.transform(2.5d)), 0f);
        assertEquals(-3f, vec2(flowCollectorToVector, new FlowCollector(FocusSearch.pack(-3, 7))).first, 0f);
        // Converting back from a vector rounds to the nearest int: 2.6 gives 3 and -7.4 gives -7.
        assertEquals(FocusSearch.pack(3, -7),
                ((FlowCollector) vectorToFlowCollector.transform(new Vec2(2.6f, -7.4f))).packed);
        assertEquals(-3f, vec2(packedValueToVector, new PackedValue(FocusSearch.pack(-3, 7))).first, 0f);
        assertEquals(FocusSearch.pack(3, -7),
                ((PackedValue) vectorToPackedValue.transform(new Vec2(2.6f, -7.4f))).packed);
        // The int converters truncate toward zero instead: 2.9 gives 2 and -2.7 gives -2.
        assertEquals(2f, ((Vec1) intToVector.transform(2.9)).value, 0f);
        assertEquals(-2, vectorToInt.transform(new Vec1(-2.7f)));
        Vec4 edges = (Vec4) rectToVector.transform(new Rect(1f, 2f, 3f, 4f));
        // The rectangle's bottom edge ends up in w.
        assertEquals(4f, edges.w, 0f);
        Rect rect = (Rect) vectorToRect.transform(edges);
        assertEquals("1.0 2.0 3.0 4.0", rect.left + " " + rect.top + " " + rect.right + " " + rect.bottom);
    }

    @Test
    public void colourRoundTrip() {
        TwoWayConverter converter = (TwoWayConverter) colorSpaceToConverter.transform(ColorSpaces.srgb);
        long colour = ColorKt.Color(0.8f, 0.4f, 0.2f, 0.5f, ColorSpaces.srgb);
        Vec4 vector = (Vec4) converter.convertToVector.transform(new PackedColor(colour));
        // x holds alpha in the form the packed colour stores it, so 0.5 comes back as 128/255.
        assertEquals(128 / 255f, vector.x, 1e-6f);
        assertEquals(colour, ((PackedColor) converter.convertFromVector.transform(vector)).value);
        long white = ColorKt.Color(1f, 1f, 1f, 1f, ColorSpaces.srgb);
        Vec4 light = (Vec4) converter.convertToVector.transform(new PackedColor(white));
        // For white, the three colour components multiply to 1 within tolerance.
        assertEquals(1f, light.y * light.z * light.w, 1e-4f);
        // An alpha of 3 is clamped on the way back, so the result is the same packed opaque white.
        assertEquals(white, ((PackedColor) converter.convertFromVector.transform(new Vec4(3f, 1f, 1f, 1f))).value);
    }

    @Test
    public void actionsAndPointerComponents() {
        FinishableNode node = new FinishableNode();
        assertSame(VoidResult.INSTANCE, finishAction.transform(node));
        assertTrue(node.finished);
        Toggle toggle = new Toggle();
        disableAction.transform(toggle);
        assertFalse(toggle.enabled);
        // Type codes 2 to 4 do nothing visible with an event and return VoidResult.
        for (int type = 2; type <= 4; type++) {
            assertSame(VoidResult.INSTANCE, new TypeConverter(type).transform(new Event()));
        }
        // The scroll position factory truncates 7.9 to 7.
        assertEquals(7, ((ScrollPosition) scrollPositionFactory.transform(7.9)).getValue());
        input.PointerChange change = new input.PointerChange(PairPacking.pack(3f, 4f));
        assertEquals(4f, changeY.transform(change));
        assertEquals(3f, changeX.transform(change));
        // Code 27 returns TRUE for a pointer change.
        assertEquals(Boolean.TRUE, new TypeConverter(27).transform(change));
    }
}
