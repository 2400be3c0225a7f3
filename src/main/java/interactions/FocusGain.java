package interactions;

public class FocusGain implements UiEvent {
}
