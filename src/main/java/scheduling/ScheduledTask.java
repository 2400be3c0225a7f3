/*
 * Holds the Handler whose thread the task's work runs on.
 */
package scheduling;

import android.os.Handler;

/** Work posted to a handler's thread. */
public final class ScheduledTask {
    public final Handler handler;

    public ScheduledTask(Handler handler) {
        this.handler = handler;
    }
}
