package interactions;

/** Ends the interaction that start began. */
public final class DragAbort implements UiEvent {
    public final DragBegin start;

    public DragAbort(DragBegin start) {
        this.start = start;
    }
}
