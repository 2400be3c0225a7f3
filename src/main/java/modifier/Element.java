package modifier;

/** An element of a modifier chain. */
public interface Element {
}
