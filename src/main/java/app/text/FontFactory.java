/*
 * Static helpers that each forward to one platform font API call: building a Font from a resource
 * or file descriptor, wrapping it in a FontFamily, adding fonts, and starting a Typeface fallback
 * chain from a family. Together they let a caller build Font, then FontFamily, then Typeface
 * without touching the constructors directly. A FontStyle factory and a RecyclerView
 * attribute-saving wrapper sit alongside, with several empty hook methods between them.
 */
package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FontFactory
{
	public static android.graphics.Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily family) {
		// The given family becomes the first family in the fallback chain.
		return new android.graphics.Typeface.CustomFallbackBuilder(family);
    }

	public static void emptyFontHook() {}

	public static void addFont(FontFamily.Builder builder, Font font) {
		// The platform builder throws IllegalArgumentException if a font with the same style was
		// already added.
		builder.addFont(font);
	}

	public static android.graphics.fonts.Font.Builder newFontBuilderFromResource(Resources res, int id) {
		return new android.graphics.fonts.Font.Builder(res, id);
    }

	public static android.graphics.fonts.Font.Builder newFontBuilderFromDescriptor(ParcelFileDescriptor fd) {
		return new android.graphics.fonts.Font.Builder(fd);
    }

	public static void emptyFamilyHook() {}

	public static android.graphics.fonts.Font getFirstFont(FontFamily fontFamily) {
		// Index 0 is the first font of the family.
		return fontFamily.getFont(0);
    }

	public static android.graphics.fonts.FontFamily.Builder newFontFamilyBuilder(Font font) {
		return new android.graphics.fonts.FontFamily.Builder(font);
	}

	public static void emptyStyleHook() {
    }

	public static android.graphics.fonts.FontStyle newFontStyle(int weight, int slant) {
		// The platform constructor rejects weights outside 1..1000 and slants other than upright
		// or italic.
		return new android.graphics.fonts.FontStyle(weight, slant);
	}

	public static void saveAttributeDataForStyleable(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
		// Passes 0 as defStyleRes, so only the defStyleAttr theme attribute supplies default
		// values.
		recyclerView.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
	}

	public static void emptyViewHook() {
    }
}
