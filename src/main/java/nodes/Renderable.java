package nodes;

/** Something that a draw node renders. */
public interface Renderable {
}
