package interactions;

public final class DragBegin implements UiEvent {
}
