package jobs;

import java.util.concurrent.CancellationException;

/** A launched job: whether it is active, and cancelling it. */
public interface Job {
    boolean isActive();

    void cancel(CancellationException cause);
}
