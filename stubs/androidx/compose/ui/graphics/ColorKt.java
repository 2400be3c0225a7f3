// Stands in for Compose UI's ColorKt (the Color(red, green, blue, alpha, colorSpace) builder).
package androidx.compose.ui.graphics;

import colorspace.ScopeHost;

public final class ColorKt {
    private ColorKt() {
    }

    /** Packs the components, each limited to [0, 1] and rounded to 8 bits, with the space id. */
    public static long Color(float red, float green, float blue, float alpha, ScopeHost space) {
        int argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
        // Compose packs non-sRGB colors as half floats; this always uses 8-bit channels.
        return ((argb & 0xffffffffL) << 32) | space.id;
    }

    private static int channel(float value) {
        return (int) (Math.max(0.0f, Math.min(1.0f, value)) * 255.0f + 0.5f);
    }
}
