package jobs;

import java.util.concurrent.CancellationException;

/** A launched job as the hand-written code sees it. */
public interface Job {
    boolean isActive();

    void cancel(CancellationException cause);
}
