package concurrent;

/** A job's phase and the failure that ended it; both written under lock. */
public final class JobState {
    public final Object lock = new Object();
    public final JobStatus status = new JobStatus();
    public Throwable failure;
}
