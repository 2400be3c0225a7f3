package app.layout;

import snapshot.Snapshot;

/**
 * Source of values over time that reports completion and can be snapshotted.
 */
public interface MotionSource {
    boolean isFinished();

    long getCurrentTime();

    long getValueAt(final long time);

    Snapshot createSnapshot(final MotionSource newSource, final boolean internal);
}
