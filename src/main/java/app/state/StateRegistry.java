package app.state;

import app.runtime.ChangeObserver;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The global record of changed states and the observers that changes are applied to. */
public final class StateRegistry {
    public static final Object lock = new Object();
    public static final List<ChangeObserver> observers = new ArrayList<>();
    private static final Set<Object> changes = new LinkedHashSet<>();

    private StateRegistry() {
    }

    /** Records a changed state until the next prepare. */
    public static void markChanged(Object state) {
        synchronized (lock) {
            changes.add(state);
        }
    }

    /** Applies the recorded changes: each goes to readObserver, then all to every observer. */
    public static void prepare(Function1<Object, Unit> readObserver) {
        Set<Object> applied;
        List<ChangeObserver> targets;
        synchronized (lock) {
            applied = new LinkedHashSet<>(changes);
            changes.clear();
            targets = new ArrayList<>(observers);
        }
        if (applied.isEmpty()) {
            return;
        }
        for (Object state : applied) {
            readObserver.invoke(state);
        }
        for (ChangeObserver observer : targets) {
            observer.changed(applied);
        }
    }
}
