/*
 * Draws a laid-out text in one call, building a fresh anti-aliased Paint from the brush and the
 * text's size, then drawing at the text's left edge and baseline.
 */
package drawing;

import android.graphics.Paint;

import style.LaidOutText;
import style.TextBrush;

/** Draws laid-out text. */
public final class TextDrawing {
    private TextDrawing() {
    }

    /**
     * Draws text on target in brush's color. alpha (0 to 1) replaces the brush's own unless it is
     * NaN; paintStyle null fills. defaults marks the arguments left at their default: bit 4 alpha,
     * bit 8 paintStyle.
     */
    public static void drawText(DrawTarget target, LaidOutText text, TextBrush brush, float alpha,
            Paint.Style paintStyle, int defaults) {
        // A set bit overrides the passed value, e.g. defaults 12 resets both alpha and style.
        if ((defaults & 4) != 0) {
            alpha = Float.NaN;
        }
        if ((defaults & 8) != 0) {
            paintStyle = null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(brush.color);
        if (!Float.isNaN(alpha)) {
            // Set after setColor, which would otherwise replace it with the color's own alpha; 0.5
            // gives round(127.5) = 128.
            paint.setAlpha(Math.round(alpha * 255));
        }
        paint.setStyle(paintStyle == null ? Paint.Style.FILL : paintStyle);
        paint.setTextSize(text.textSize);
        target.getCanvas().drawText(text.text, text.left, text.baseline, paint);
    }
}
