package app.runtime;

import app.holders.MutableHolder;

/** A mutable state: holds one value that can be read and replaced. */
public class StateCell implements MutableHolder {
    private Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void set(Object value) {
        this.value = value;
    }
}
