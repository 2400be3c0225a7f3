/*
 * Holds a segment's shape, its two int counters and a token, fixed once built; shape is untyped.
 */
package app.hook;

/** A segment: its shape (one of the shapes or a text), score delta, combo meter and token. */
public final class Segment {
    public final Object shape;
    public final int scoreDelta;
    public final int comboMeter;
    public final String token;

    public Segment(Object shape, int scoreDelta, int comboMeter, String token) {
        this.shape = shape;
        this.scoreDelta = scoreDelta;
        this.comboMeter = comboMeter;
        this.token = token;
    }
}
