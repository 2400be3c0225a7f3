package input;

import support.ResumeHandle;

/** Work waiting on a continuation, which is resumed or failed once. */
public final class PendingWork {
    public ResumeHandle continuation;
}
