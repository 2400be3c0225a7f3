package interactions;

/** Ends the interaction that start began. */
public final class PressAbort implements UiEvent {
    public final PressStart start;

    public PressAbort(PressStart start) {
        this.start = start;
    }
}
