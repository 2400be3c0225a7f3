package app.layout;

import convert.MotionSourceHolder;

import snapshot.Snapshot;

/**
 * 将所有调用转交给持有者的 source。
 */
public final class DelegatingProvider implements MotionSource {
    public final MotionSourceHolder delegate;

    public DelegatingProvider(MotionSourceHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final boolean isFinished() {
        // The holder's source is read on every call, so replacing it redirects later calls.
        return this.delegate.source.isFinished();
    }

    @Override
    public final long getCurrentTime() {
        return this.delegate.source.currentTime;
    }

    @Override
    public final long getValueAt(long time) {
        return this.delegate.source.getValueAt(time);
    }

    @Override
    public final Snapshot createSnapshot(MotionSource other, boolean deep) {
        return this.delegate.source.createSnapshot(other, deep);
    }
}
