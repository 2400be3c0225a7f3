package interactions;

/** A user interaction with a view. */
public interface UiEvent {
}
