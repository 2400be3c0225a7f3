package app.runtime;

/** A state that can be read. */
public interface ValueHolder {
    Object getValue();
}
