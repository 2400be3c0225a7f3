package interactions;

/** Ends the interaction that start began. */
public final class PressEnd implements UiEvent {
    public final PressStart start;

    public PressEnd(PressStart start) {
        this.start = start;
    }
}
