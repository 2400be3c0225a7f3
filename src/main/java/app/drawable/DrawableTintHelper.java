/*
 * Stateless static helpers that each forward one theme, color filter, inflation, hotspot or tint
 * call to the given Drawable, returning its result where there is one. No state is kept between
 * calls, so they can be used in any order, and exceptions from the drawable reach the caller
 * unchanged.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * Static wrappers around theme, hotspot and tint methods of Drawable.
 */
public abstract class DrawableTintHelper {
    public static void applyTheme(Drawable drawable, Resources.Theme t) {
        drawable.applyTheme(t);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return drawable.canApplyTheme();
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return drawable.getColorFilter();
    }

    /**
     * The XML parser and IO exceptions are declared rather than caught, so a malformed element or
     * a read failure aborts the caller's inflation.
     */
    public static void inflate(
            Drawable drawable,
            Resources r,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme t)
            throws XmlPullParserException, IOException {
        drawable.inflate(r, parser, attrs, t);
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        drawable.setHotspot(x, y);
    }

    public static void setHotspotBounds(
            Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }

    /**
     * setTint takes one packed color for every state, while setTintList takes a state-dependent
     * list; both go straight to the drawable.
     */
    public static void setTint(Drawable drawable, int tintColor) {
        drawable.setTint(tintColor);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }
}
