package interactions;

public final class FocusGain implements UiEvent {
}
