/*
 * Converts values between their own packed or boxed forms and the Vec1, Vec2 and Vec4 vectors used
 * for animation, and also performs a few one-step actions on nodes, toggles and pointer changes.
 * Each static instance is created once with a fixed type, and transform switches on that type.
 * Type 1 joins the color pair: it builds a TwoWayConverter whose forward half is colorToVector and
 * whose backward half is a ConverterTask of type 0 bound to the given color space. Types 28 and 29
 * read one coordinate of a pointer change, and any type without its own case behaves like 29.
 */
package fling;

import animation.Event;
import animation.TwoWayConverter;
import animation.Vec1;
import animation.Vec2;
import animation.Vec4;
import animation.VectorConverters;

import color.PackedColor;

import colorspace.ColorSpaces;
import colorspace.ScopeHost;

import callbacks.Transformer;

import focus.Toggle;

import functions.FontLoader;
import functions.Task;

import geometry.IntOffset;
import geometry.IntSize;
import geometry.Rect;

import input.PointerChange;

import layout.FinishableNode;

import matrix.MatrixMath;

import nodes.Finishable;

import pairs.PairPacking;

import results.VoidResult;

import scroll.ScrollPosition;

import search.FocusSearch;
import search.OffsetPacking;

import support.Setter;

import units.FloatValue;
import units.FlowCollector;
import units.PackedIntPair;
import units.PackedValue;

public final class TypeConverter extends Task implements Transformer {
    public final int type;

    /**
     * Each instance's type number is the case it runs in transform. Most instances come in pairs
     * that convert into a vector and back.
     */
    public static final TypeConverter colorToVector;
    public static final TypeConverter colorSpaceToConverter;
    public static final TypeConverter packedIntPairToVector;
    public static final TypeConverter vectorToPackedIntPair;
    public static final TypeConverter floatValueToVector;
    public static final TypeConverter vectorToFloatValue;
    public static final TypeConverter floatToVector;
    public static final TypeConverter vectorToFloat;
    public static final TypeConverter flowCollectorToVector;
    public static final TypeConverter vectorToFlowCollector;
    public static final TypeConverter packedValueToVector;
    public static final TypeConverter vectorToPackedValue;
    public static final TypeConverter intToVector;
    public static final TypeConverter vectorToInt;
    public static final TypeConverter intOffsetToVector;
    public static final TypeConverter vectorToIntOffset;
    public static final TypeConverter rectToVector;
    public static final TypeConverter vectorToRect;
    public static final TypeConverter intSizeToVector;
    public static final TypeConverter vectorToIntSize;
    public static final TypeConverter finishAction;
    public static final TypeConverter disableAction;
    public static final TypeConverter scrollPositionFactory;
    public static final TypeConverter changeY;
    public static final TypeConverter changeX;

    public TypeConverter(int type) {
        super(1);
        this.type = type;
    }

    static {
        colorToVector = new TypeConverter(0);
        colorSpaceToConverter = new TypeConverter(1);
        packedIntPairToVector = new TypeConverter(5);
        vectorToPackedIntPair = new TypeConverter(6);
        floatValueToVector = new TypeConverter(7);
        vectorToFloatValue = new TypeConverter(8);
        floatToVector = new TypeConverter(9);
        vectorToFloat = new TypeConverter(10);
        flowCollectorToVector = new TypeConverter(11);
        vectorToFlowCollector = new TypeConverter(12);
        packedValueToVector = new TypeConverter(13);
        vectorToPackedValue = new TypeConverter(14);
        intToVector = new TypeConverter(15);
        vectorToInt = new TypeConverter(16);
        intOffsetToVector = new TypeConverter(17);
        vectorToIntOffset = new TypeConverter(18);
        rectToVector = new TypeConverter(19);
        vectorToRect = new TypeConverter(20);
        intSizeToVector = new TypeConverter(21);
        vectorToIntSize = new TypeConverter(22);
        finishAction = new TypeConverter(23);
        disableAction = new TypeConverter(24);
        scrollPositionFactory = new TypeConverter(26);
        changeY = new TypeConverter(28);
        changeX = new TypeConverter(29);
    }

    /**
     * Type 28 returns the y coordinate of the offset that findNextFocus gives for the change, and
     * any other type returns the x coordinate. Both pass true, unlike ConverterTask type 4.
     */
    public final Float changeComponent(PointerChange change) {
        switch (this.type) {
            case 28:
                return IntOffset.getY(FocusSearch.findNextFocus(change, true));
            default:
                return IntOffset.getX(FocusSearch.findNextFocus(change, true));
        }
    }

    @Override
    public final Object transform(Object input) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.type) {
            case 0: {
                // Converts the color, runs it through the forward matrix and takes cube roots of each component.
                long colorValue = ((PackedColor) input).value;
                // Alpha is taken from the original color, not the sRGB-converted one, and becomes
                // the first vector component, the order that ConverterTask type 0 reads back.
                long converted = PackedColor.convert(colorValue, ColorSpaces.srgb);
                float red = PackedColor.red(converted);
                float green = PackedColor.green(converted);
                float blue = PackedColor.blue(converted);
                float[] forwardMatrix = MatrixMath.forwardMatrix;
                double firstRow = MatrixMath.multiplyRow(0, red, green, blue, forwardMatrix);
                double exponent = 0.33333334F;
                // Math.pow with this fractional exponent gives NaN for a negative row product, and
                // the float exponent is only close to one third.
                float first = (float) Math.pow(firstRow, exponent);
                float second = (float) Math.pow(MatrixMath.multiplyRow(1, red, green, blue, forwardMatrix),
                        exponent);
                float third = (float) Math.pow(MatrixMath.multiplyRow(2, red, green, blue, forwardMatrix),
                        exponent);
                return new Vec4(PackedColor.alpha(colorValue), first, second, third);
            }

            case 1: {
                ScopeHost colorSpace = (ScopeHost) input;
                // The forward half is the shared singleton. The backward half is created on each
                // call so it carries this color space, into which vectors are converted back.
                TypeConverter toVector = TypeConverter.colorToVector;
                ConverterTask fromVector = new ConverterTask(0, colorSpace);
                TwoWayConverter defaultConverter = VectorConverters.defaultConverter;
                return new TwoWayConverter(toVector, fromVector);
            }

            case 2: {
                // Types 2, 3 and 4 take an Event and only return the unit result.
                Event event = (Event) input;
                return unit;
            }

            case 3: {
                Event event = (Event) input;
                return unit;
            }

            case 4: {
                Event event = (Event) input;
                return unit;
            }

            case 5: {
                // The two halves of the packed long become the vector's two components.
                long packed = ((PackedIntPair) input).packed;
                return new Vec2(PackedIntPair.unpackFirst(packed), PackedIntPair.unpackSecond(packed));
            }

            case 6: {
                Vec2 vector = (Vec2) input;
                // Components are passed to PairPacking.pack as they are, without rounding.
                long packed = PairPacking.pack(vector.first, vector.second);
                return new PackedIntPair(packed);
            }

            case 7: {
                float value = ((FloatValue) input).value;
                return new Vec1(value);
            }

            case 8: {
                float value = ((Vec1) input).value;
                return new FloatValue(value);
            }

            case 9: {
                float floatValue = ((Number) input).floatValue();
                return new Vec1(floatValue);
            }

            case 10:
                return ((Vec1) input).value;

            case 11: {
                long packed = ((FlowCollector) input).packed;
                // The shift takes the upper 32 bits as a signed int; for example, packed
                // 0x0000000300000005 gives 3 as the first component.
                return new Vec2((int) (packed >> 32), FlowCollector.unpackSecond(packed));
            }

            case 12: {
                Vec2 vector = (Vec2) input;
                // Each component is rounded with roundToInt before packing, so fractional
                // animation values land on whole numbers.
                long packed = FocusSearch.pack(MatrixMath.roundToInt(vector.first),
                        MatrixMath.roundToInt(vector.second));
                return new FlowCollector(packed);
            }

            case 13: {
                long packed = ((PackedValue) input).packed;
                return new Vec2((int) (packed >> 32), PackedValue.unpackSecond(packed));
            }

            case 14: {
                Vec2 vector = (Vec2) input;
                // As in type 12, the components are rounded before packing, here with
                // FontLoader.pack.
                long packed = FontLoader.pack(MatrixMath.roundToInt(vector.first),
                        MatrixMath.roundToInt(vector.second));
                return new PackedValue(packed);
            }

            case 15: {
                int intValue = ((Number) input).intValue();
                return new Vec1(intValue);
            }

            case 16:
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2, unlike the
                // rounding used by types 12 and 14.
                return (int) ((Vec1) input).value;

            case 17: {
                long packed = ((IntOffset) input).packed;
                // x and y unpacked from the offset become the vector's first and second
                // components.
                return new Vec2(IntOffset.getX(packed), IntOffset.getY(packed));
            }

            case 18: {
                Vec2 vector = (Vec2) input;
                // Components go to OffsetPacking.pack without rounding.
                long packed = OffsetPacking.pack(vector.first, vector.second);
                return new IntOffset(packed);
            }

            case 19: {
                Rect rect = (Rect) input;
                // left, top, right and bottom map to x, y, z and w, and type 20 reads them back in
                // the same order.
                return new Vec4(rect.left, rect.top, rect.right, rect.bottom);
            }

            case 20: {
                Vec4 vector = (Vec4) input;
                return new Rect(vector.x, vector.y, vector.z, vector.w);
            }

            case 21: {
                long packed = ((IntSize) input).packed;
                // Width and height become the first and second components.
                return new Vec2(IntSize.width(packed), IntSize.height(packed));
            }

            case 22: {
                Vec2 vector = (Vec2) input;
                // This Setter is support.Setter, not the callbacks.Setter used in ConverterTask,
                // and it receives the components without rounding.
                long packed = Setter.pack(vector.first, vector.second);
                return new IntSize(packed);
            }

            case 23:
                ((FinishableNode) (Finishable) input).finish();
                return unit;

            case 24:
                ((Toggle) input).setEnabled(false);
                return unit;

            case 26: {
                int intValue = ((Number) input).intValue();
                // Creates a ScrollPosition starting at the given integer.
                return new ScrollPosition(intValue);
            }

            case 27: {
                PointerChange change = (PointerChange) input;
                // The change is ignored and the result is always TRUE.
                return Boolean.TRUE;
            }

            case 28:
                // Reads the y coordinate, while the default below reads x.
                return changeComponent((PointerChange) input);

            default:
                return changeComponent((PointerChange) input);
        }
    }
}
