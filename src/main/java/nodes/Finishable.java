package nodes;

/** Something that can be finished. */
public interface Finishable {
}
