package concurrent;

import toggle.ToggleState;

/** A value that can be read from any thread and replaced. */
public final class MutableValue implements ToggleState {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void update(Object value) {
        this.value = value;
    }
}
