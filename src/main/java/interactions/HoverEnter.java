package interactions;

public class HoverEnter implements UiEvent {
}
