/*
 * Keeps a target's layer properties in two copies: live, which callers change, and snapshot, which
 * flush copies field by field from live. The last flushed values therefore stay available after
 * later edits to live. One static scratch Snapshot is shared by all holders.
 */
package app.convert;

/**
 * Holds a target's layer: the live positional properties, the snapshot of them taken at the last
 * flush and what repaints it.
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

    /** Copies the live properties into the snapshot, creating it the first time. */
    public void flush() {
        // The snapshot is created lazily, so it stays null until the first flush.
        if (snapshot == null) {
            snapshot = new Snapshot();
        }
        snapshot.scaleX = live.scaleX;
        snapshot.scaleY = live.scaleY;
        snapshot.translationX = live.translationX;
        snapshot.translationY = live.translationY;
        snapshot.rotationX = live.rotationX;
        snapshot.rotationY = live.rotationY;
        snapshot.rotationZ = live.rotationZ;
        snapshot.cameraDistance = live.cameraDistance;
        snapshot.transformOrigin = live.transformOrigin;
    }
}
