package gesture;

/** A gesture handler registered with a GestureOwner. */
public interface GestureNode {
}
