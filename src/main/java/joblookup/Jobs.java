package joblookup;

import jobs.JobBase;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class Jobs {
    private Jobs() {
    }

    public static JobBase jobOf(CoroutineContext context) {
        return new JobBase(JobKt.getJob(context));
    }
}
