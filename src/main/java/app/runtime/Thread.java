package app.runtime;

import state.Holder;

/** A mutable state cell that can be read and written as a Holder. */
public final class Thread extends StateCell implements Holder {
    public Thread(Object value) {
        super(value);
    }

    public void setValue(Object value) {
        set(value);
    }
}
