package app.state;

/** Takes interactions without suspending. */
public interface EventSource {
    boolean tryEmit(Object event);
}
