package keys;

/** An alignment line; where two positions of it meet, the smaller or the larger one is kept. */
public final class AlignmentKey {
    public final boolean keepMax;

    public AlignmentKey(boolean keepMax) {
        this.keepMax = keepMax;
    }

    public int merge(int first, int second) {
        return keepMax ? Math.max(first, second) : Math.min(first, second);
    }
}
