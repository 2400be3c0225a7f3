package convert;

import snapshot.Snapshot;

/** Holds the current motion source; it can be replaced at any time. */
public final class MotionSourceHolder {
    public Snapshot source;

    public MotionSourceHolder(Snapshot source) {
        this.source = source;
    }
}
