package toggles;

/** A source of the current input mode. */
public interface ToggleSource {
}
