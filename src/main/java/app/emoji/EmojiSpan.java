/*
 * Replaces a run of text with one emoji glyph from the emoji font. measureEmoji scales the emoji's
 * stored width by the ratio of the paint's font height to the emoji's stored height, gives the
 * line the text font's vertical metrics, and caches the width in emojiWidth. draw then uses that
 * cached width for any background box and draws the emoji's two chars in the font's typeface, so
 * it relies on the width from the most recent measure.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import app.table.TableBuffer;

import app.font.FontData;

public final class EmojiSpan extends ReplacementSpan {

    public final EmojiMetadata emojiMetadata;
    /**
     * Reused on every measure instead of allocating; holds the paint's metrics.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short emojiWidth = -1;
    public float scale = 1.f;
    /**
     * Scratch paint created lazily when other character styles overlap this span, so their
     * draw-state changes go onto a copy rather than the caller's paint.
     */
    public TextPaint workPaint;

    public EmojiSpan(EmojiMetadata emojiMetadata) {

        if (emojiMetadata == null) {
            throw new NullPointerException("rasterizer cannot be null");
        }

        this.emojiMetadata = emojiMetadata;
    }

    @Override
    public final int getSize(Paint p, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        return measureEmoji(p, text, start, end, fm);
    }

    public final int measureEmoji(Paint p, CharSequence text, int start, int end,
                             Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = fontMetrics;
        p.getFontMetricsInt(fontMetricsInt);

        TableBuffer heightBuf = emojiMetadata.getReader();
        int heightOffset = heightBuf.offset(14);
        // Example: ascent -40 and descent 10 give a height of 50; with a stored height of 100 the
        // scale is 0.5, and a stored width of 120 then gives emojiWidth 60.
        scale = (Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent) * 1.f)
                / (heightOffset != 0 ? heightBuf.buffer.getShort(heightOffset + heightBuf.position) : (short) 0);

        // the height is read a second time; the value is not used
        TableBuffer unusedBuf = emojiMetadata.getReader();
        int unusedOffset = unusedBuf.offset(14);
        if (unusedOffset != 0) {
            unusedBuf.buffer.getShort(unusedOffset + unusedBuf.position);
        }

        TableBuffer widthBuf = emojiMetadata.getReader();
        int widthOffset = widthBuf.offset(12);
        // The short cast truncates toward zero, so a scaled width of 59.7 becomes 59.
        this.emojiWidth = (short) ((widthOffset != 0
                ? widthBuf.buffer.getShort(widthOffset + widthBuf.position) : (short) 0) * scale);

        // fm is null when only the width is wanted; otherwise the line gets the text font's
        // metrics, not the emoji's own.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }

        return this.emojiWidth;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text,
                     int start, int end,
                     float x, int top, int y, int bottom, Paint p) {
        TextPaint paint = null;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] charStyles = spanned.getSpans(start, end, CharacterStyle.class);

            // The span query over start..end also returns this span, so the incoming paint is used
            // directly only when no other style applies.
            if (charStyles.length == 0 || charStyles.length == 1 && charStyles[0] == this) {
                // if there is only this span, we do not have to check or modify the Paint
                if (p instanceof TextPaint) {
                    paint = (TextPaint) p;
                }
            } else {
                paint = workPaint;
                if (paint == null) {
                    paint = new TextPaint();
                    workPaint = paint;
                }

                paint.set(p);
                // call the update state on all the character styles that are applied
                for (int i = 0; i < charStyles.length; i++) {
                    charStyles[i].updateDrawState(paint);
                }
            }
        } else {
            if (p instanceof TextPaint) {
                paint = (TextPaint) p;
            }
        }

        // A bgColor of 0 means no background; otherwise the emoji's box is filled in that color,
        // and the color and style are restored so later text is unaffected.
        if (paint != null && paint.bgColor != 0) {
            float right = x + emojiWidth;
            int previousColor = paint.getColor();
            Paint.Style previousStyle = paint.getStyle();
            paint.setColor(paint.bgColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, paint);
            paint.setStyle(previousStyle);
            paint.setColor(previousColor);
        }

        EmojiManager.get().getClass();
        float drawX = x;
        int drawY = y;
        Paint drawPaint = paint != null ? paint : p;

        // draw the two chars of this emoji with the emoji typeface
        FontData data = emojiMetadata.data;
        Typeface emojiTypeface = data.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // emojiChars holds two chars per emoji in index order, so index 3 draws chars 6 and 7.
        int charIndex = emojiMetadata.codepointIndex * 2;
        canvas.drawText(data.emojiChars, charIndex, 2, drawX, drawY, drawPaint);
        // The typeface is restored because drawPaint may be the caller's own paint.
        drawPaint.setTypeface(previousTypeface);
    }

}
