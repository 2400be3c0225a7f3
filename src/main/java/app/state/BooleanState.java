package app.state;

/** A boolean held as composition state. */
public final class BooleanState {
    private boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
