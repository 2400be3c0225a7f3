package tree;

/** An input event passed down the node tree. */
public final class InputEvent {
}
