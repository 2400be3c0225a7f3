package interactions;

/** A source of UiEvents. */
public interface EventSource {
}
