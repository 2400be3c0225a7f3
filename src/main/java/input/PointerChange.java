package input;

/** One pointer's change in an input event: its position (packed x,y) and whether it was consumed. */
public final class PointerChange {
    public final long position;
    private boolean consumed;

    public PointerChange(long position) {
        this.position = position;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
