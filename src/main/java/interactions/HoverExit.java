package interactions;

/** Ends the interaction that start began. */
public final class HoverExit implements UiEvent {
    public final HoverEnter start;

    public HoverExit(HoverEnter start) {
        this.start = start;
    }
}
