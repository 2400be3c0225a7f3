package app.runtime;

/** A state that holds a current value. */
public interface ValueState {

    Object getValue();
}
