package concurrent;

import java.util.ArrayList;
import java.util.List;

import listeners.Listener;

/** The listeners currently registered, guarded by lock. */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
}
