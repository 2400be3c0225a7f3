package app.runtime;

import app.concurrent.PendingResume;
import java.util.ArrayList;
import java.util.List;

/** Lets waiters through while open; closing it holds them until it opens again. */
public final class Gate {
    public final Object lock = new Object();
    public final List<PendingResume> waiters = new ArrayList<>();
    public boolean isOpen = true;

    public void close() {
        synchronized (lock) {
            isOpen = false;
        }
    }

    public void open() {
        List<PendingResume> released;
        synchronized (lock) {
            isOpen = true;
            released = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (PendingResume waiter : released) {
            waiter.resume();
        }
    }
}
