package concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;

/** A thread-safe queue of emitted values, polled in the order they came. */
public final class EmitterImpl extends ConcurrentLinkedQueue<Object> {
    public void emit(Object value) {
        offer(value);
    }
}
