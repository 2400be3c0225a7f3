package app.runtime;

import java.util.Set;

/** Hands applied state changes to a running recomposer. */
public final class ChangeObserver {
    public final RecomposerState recomposer;

    public ChangeObserver(RecomposerState recomposer) {
        this.recomposer = recomposer;
    }

    public void changed(Set<Object> values) {
        synchronized (recomposer.lock) {
            if (recomposer.phase.getValue().compareTo(RunPhase.Idle) >= 0) {
                recomposer.invalidations.addAll(values);
                recomposer.updateState();
            }
        }
    }
}
