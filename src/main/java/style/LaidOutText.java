/*
 * Records a text with the position and size it was laid out at; the values are stored as given and
 * never recomputed.
 */
package style;

/** A text measured and placed: its baseline starts at (left, baseline). */
public final class LaidOutText {
    public final String text;
    public final float left;
    public final float baseline;
    public final float textSize;

    public LaidOutText(String text, float left, float baseline, float textSize) {
        this.text = text;
        this.left = left;
        this.baseline = baseline;
        this.textSize = textSize;
    }
}
