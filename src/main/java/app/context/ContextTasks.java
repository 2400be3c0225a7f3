/*
 * Looks up the Job of a coroutine context; kotlinx's getJob throws when the context has none.
 */
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ContextTasks {
    private ContextTasks() {
    }

    public static Job taskOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
