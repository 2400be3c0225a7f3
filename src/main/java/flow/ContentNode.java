package flow;

/** The id of a node whose content is composed on demand. */
public interface ContentNode {
}
