package channels;

/** No element received: the channel was empty, or closed (then cause is its close cause, if any). */
public final class ReceiveFailure {
    public final Throwable cause;

    public ReceiveFailure(Throwable cause) {
        this.cause = cause;
    }
}
