package interactions;

/** Ends the interaction that start began. */
public final class FocusLoss implements UiEvent {
    public final FocusGain start;

    public FocusLoss(FocusGain start) {
        this.start = start;
    }
}
