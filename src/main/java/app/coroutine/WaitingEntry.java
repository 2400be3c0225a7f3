/*
 * Immutable pair of a MutationPriority and the Job running the mutation, the type kept in a
 * Mutex's atomic slot.
 */
package app.coroutine;

import kotlinx.coroutines.Job;

/** A mutation waiting for or holding a Mutex: its priority and its job. */
public final class WaitingEntry {
    public final MutationPriority priority;
    public final Job job;

    public WaitingEntry(MutationPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
