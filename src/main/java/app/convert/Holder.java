package app.convert;

/**
 * Holds a target's layer: the live flags, the snapshot of them taken at the last flush and what
 * repaints it.
 */
public final class Holder {
    /** Scratch copy that TypeAdapters fills right before flush() and reads right after. */
    public static final Snapshot scratch = new Snapshot();

    public final Target target;
    public final Snapshot live = new Snapshot();
    public Snapshot snapshot;
    public Repaintable repaintable;
    public boolean enabled = true;

    public Holder(Target target) {
        this.target = target;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Copies the live flags into the snapshot, creating it the first time. */
    public void flush() {
        if (snapshot == null) {
            snapshot = new Snapshot();
        }
        snapshot.assertFlag = live.assertFlag;
        snapshot.breakFlag = live.breakFlag;
        snapshot.caseFlag = live.caseFlag;
        snapshot.catchFlag = live.catchFlag;
        snapshot.classFlag = live.classFlag;
        snapshot.constFlag = live.constFlag;
        snapshot.continueFlag = live.continueFlag;
        snapshot.defaultFlag = live.defaultFlag;
        snapshot.doFlag = live.doFlag;
    }
}
