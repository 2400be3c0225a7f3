package app.runtime;

/** The phases of a recomposer, in order. */
public enum RunPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    Idle,
    PendingWork
}
