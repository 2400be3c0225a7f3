package concurrent;

import java.util.ArrayList;
import java.util.List;

/** The waiters currently registered, guarded by lock. */
public final class WaiterRegistry {
    public final Object lock = new Object();
    public final List<Waiter> waiters = new ArrayList<>();
}
