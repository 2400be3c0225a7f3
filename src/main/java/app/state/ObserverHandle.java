package app.state;

import app.runtime.ChangeObserver;

/** Undoes the registration of an observer. */
public final class ObserverHandle {
    public final ChangeObserver observer;
    public final int kind;

    public ObserverHandle(ChangeObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        synchronized (StateRegistry.lock) {
            StateRegistry.observers.remove(observer);
        }
    }
}
