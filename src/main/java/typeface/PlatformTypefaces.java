/*
 * Builds platform Typefaces from a family name, a weight and a style code in one of two ways:
 * createDefault asks for an exact weight, while createNamed maps weight and style onto one of the
 * four Typeface styles. Both return Typeface.DEFAULT straight away for a plain request.
 */
package typeface;

import android.graphics.Typeface;

import base.FontStyles;
import fonts.TypefaceFactory;
import fonts.Weight;

/**
 * The platform's typefaces. Variant 0 builds them at the exact weight (API 28 on); any other
 * variant only has the four Typeface styles and reaches other weights by suffixed family names.
 */
public final class PlatformTypefaces implements TypefaceFactory {
    /**
     * Selects which way an instance builds typefaces; the static methods do not read it.
     */
    public final int variant;

    public PlatformTypefaces(int variant) {
        this.variant = variant;
    }

    /** The family (the default one for null) at the exact weight, italic for style 1. */
    public static Typeface createDefault(String familyName, Weight weight, int style) {
        if (isPlainDefault(familyName, weight, style)) {
            return Typeface.DEFAULT;
        }
        // A named family is first created in NORMAL style and weight and italic are applied to it
        // afterwards, e.g. ("serif", 700, 1) gives serif at weight 700, italic.
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, weight.value, style == 1);
    }

    /** The family (the default one for null or "") in the Typeface style of the weight and style. */
    public static Typeface createNamed(String familyName, Weight weight, int style) {
        if (isPlainDefault(familyName, weight, style)) {
            return Typeface.DEFAULT;
        }
        // FontStyles picks the Typeface style from weight and style together.
        int typefaceStyle = FontStyles.typefaceStyle(weight, style);
        return familyName == null || familyName.isEmpty()
                ? Typeface.defaultFromStyle(typefaceStyle)
                : Typeface.create(familyName, typefaceStyle);
    }

    private static boolean isPlainDefault(String familyName, Weight weight, int style) {
        // A request is plain when style is 0, weight is 400 and there is no family name: (null,
        // 400, 0) and ("", 400, 0) match, but ("serif", 400, 0) and (null, 700, 0) do not.
        return style == 0 && weight.value == 400 && (familyName == null || familyName.isEmpty());
    }
}
