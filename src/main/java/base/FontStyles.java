package base;

import android.graphics.Typeface;
import android.os.Build;

import fonts.FontEntry;
import fonts.FontSpec;
import fonts.Weight;

/** Typeface styles for weights and styles, and the synthesis of a bold or italic a font lacks. */
public final class FontStyles {
    private FontStyles() {
    }

    /** Bold from weight 600 up, italic for style 1. */
    public static int typefaceStyle(Weight weight, int style) {
        return styleOf(weight.value >= 600, style == 1);
    }

    /**
     * Fakes the bold (synthesis bit 1) that a font lighter than 600 lacks for a request from 600
     * up, and the italic (bit 2) when the font's style differs from the requested one. Anything
     * other than a Typeface is returned as it is.
     */
    public static Object applySynthesis(int synthesis, Object loaded, FontSpec font, Weight weight, int style) {
        if (!(loaded instanceof Typeface)) {
            return loaded;
        }
        FontEntry entry = (FontEntry) font;
        boolean fakeBold = (synthesis & 1) != 0 && weight.value >= 600 && entry.weight.value < 600;
        boolean fakeItalic = (synthesis & 2) != 0 && style != entry.style;
        if (!fakeBold && !fakeItalic) {
            return loaded;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return Typeface.create((Typeface) loaded, styleOf(fakeBold, fakeItalic && style == 1));
        }
        return Typeface.create((Typeface) loaded, fakeBold ? weight.value : entry.weight.value,
                fakeItalic ? style == 1 : entry.style == 1);
    }

    private static int styleOf(boolean bold, boolean italic) {
        if (bold) {
            return italic ? Typeface.BOLD_ITALIC : Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
