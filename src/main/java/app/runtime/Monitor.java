package app.runtime;

/** How long a press waits before it is shown; 0 shows it at once. */
public final class Monitor {
    public final long delayMillis;

    public Monitor(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
