package concurrent;

/** The current phase of a job. */
public final class JobStatus {
    public volatile LifecyclePhase phase = LifecyclePhase.Idle;

    public void moveTo(LifecyclePhase next) {
        phase = next;
    }
}
