package color;

import androidx.compose.ui.graphics.ColorKt;

import colorspace.ScopeHost;

/**
 * A colour packed in a long: 8-bit alpha, red, green and blue in the high 32 bits, the colour
 * space id in the low six bits.
 */
public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    /** The colour in the given space; a colour already in that space is returned unchanged. */
    public static long convert(long value, ScopeHost space) {
        if ((value & 0x3fL) == space.id) {
            return value;
        }
        return ColorKt.Color(red(value), green(value), blue(value), alpha(value), space);
    }

    public static float alpha(long value) {
        return ((value >>> 56) & 0xff) / 255.0f;
    }

    public static float red(long value) {
        return ((value >>> 48) & 0xff) / 255.0f;
    }

    public static float green(long value) {
        return ((value >>> 40) & 0xff) / 255.0f;
    }

    public static float blue(long value) {
        return ((value >>> 32) & 0xff) / 255.0f;
    }
}
