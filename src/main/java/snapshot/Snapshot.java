/*
 * Freezes a motion source at one moment: its time, a single value and the finished flag are fixed,
 * and every query returns the same value. createSnapshot makes a new frozen copy of any source.
 */
package snapshot;

import app.layout.MotionSource;

/** A motion source frozen at one time: it holds one value, finished or not. */
public class Snapshot implements MotionSource {
    public final long currentTime;
    public final long value;
    public final boolean finished;

    public Snapshot(long currentTime, long value, boolean finished) {
        this.currentTime = currentTime;
        this.value = value;
        this.finished = finished;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    public long getValueAt(long time) {
        // The time argument is ignored, so every query returns the value captured at construction.
        return value;
    }

    /** Freezes source at its current time; internal keeps this snapshot's time instead. */
    @Override
    public Snapshot createSnapshot(MotionSource source, boolean internal) {
        // With internal true the source is read at this snapshot's time, otherwise at its own
        // current time; e.g. currentTime 100 and source at 250 reads getValueAt(100) or
        // getValueAt(250).
        long time = internal ? currentTime : source.getCurrentTime();
        return new Snapshot(time, source.getValueAt(time), source.isFinished());
    }
}
