package callbacks;

/** Receives the payloads that are handed to it. */
public interface CallbackSink {
    void deliver(Object payload);
}
