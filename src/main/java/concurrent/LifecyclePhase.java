package concurrent;

/** The phases a JobState goes through. */
public enum LifecyclePhase {
    Idle,
    ShutDown
}
