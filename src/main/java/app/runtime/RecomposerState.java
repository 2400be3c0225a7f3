package app.runtime;

import app.collection.LinkedSet;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The state of a recomposer: its phase, running job, compositions and changed states. */
public final class RecomposerState {
    /** The infos of the running recomposers, as a LinkedSet. */
    public static final MutableStateFlow<Object> running = StateFlowKt.MutableStateFlow(LinkedSet.EMPTY);

    public final Object lock = new Object();
    public final MutableStateFlow<RunPhase> phase = StateFlowKt.MutableStateFlow(RunPhase.Inactive);
    public final List<ComposedItem> items = new ArrayList<>();
    public final Set<Object> invalidations = new LinkedHashSet<>();
    public final Object info = new Object();
    public Throwable failure;
    public Job runningJob;

    /** Derives the phase from the running job and the changes waiting; a shut-down phase stays. Call under lock. */
    public void updateState() {
        if (phase.getValue().compareTo(RunPhase.ShuttingDown) <= 0) {
            return;
        }
        phase.setValue(runningJob == null ? RunPhase.Inactive
                : invalidations.isEmpty() ? RunPhase.Idle : RunPhase.PendingWork);
    }
}
