package interactions;

public final class HoverEnter implements UiEvent {
}
