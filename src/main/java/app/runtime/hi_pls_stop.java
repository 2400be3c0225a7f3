package app.runtime;

/** A state that holds a current value. */
public interface hi_pls_stop {

    Object getValue();
}
