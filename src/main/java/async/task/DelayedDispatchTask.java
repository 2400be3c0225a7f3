package async.task;

import java.util.concurrent.ExecutorService;

/**
 * Each task gets its own executor and shuts it down when done, so every pool serves exactly one
 * task.
 */
public final class DelayedDispatchTask implements Runnable
{
    // 0 only records the error, any other value also flushes it
    public final int mode;
    public final Object target;
    public final ExecutorService executor;
    public final HookManager manager;
    public final String message;
    public final Throwable error;

    public DelayedDispatchTask(final Object target, final ExecutorService executor, final HookManager manager, final String message, final Throwable error, final int mode) {
        this.mode = mode;
        this.target = target;
        this.executor = executor;
        this.manager = manager;
        this.message = message;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    Thread.sleep(1L);
                    HookManager.setPending(this.manager, this.message, this.error);
                    this.executor.shutdown();
                    return;
                }
                default: {
                    Thread.sleep(1L);
                    // Logs the error that setPending just stored. If the manager was already
                    // initialized, setPending stored nothing new. Both run under the manager's
                    // lock, so another task's error can't replace this one in between.
                    synchronized (this.manager) {
                        HookManager.setPending(this.manager, this.message, this.error);
                        this.manager.flushPending();
                    }
                    this.executor.shutdown();
                    return;
                }
            }
        }
        catch (Throwable t) {
            // Checked exceptions such as InterruptedException from sleep are rethrown unchanged,
            // neither declared nor wrapped.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
