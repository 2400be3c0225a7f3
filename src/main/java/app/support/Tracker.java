package app.support;

/** Told each value a wait gives (null when it timed out). */
public interface Tracker {
    void track(Object value);
}
