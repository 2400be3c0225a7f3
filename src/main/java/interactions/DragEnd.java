package interactions;

/** Ends the interaction that start began. */
public final class DragEnd implements UiEvent {
    public final DragBegin start;

    public DragEnd(DragBegin start) {
        this.start = start;
    }
}
