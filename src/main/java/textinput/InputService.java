package textinput;

/** A text input service of a view. */
public interface InputService {
}
