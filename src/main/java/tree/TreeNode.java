/*
 * Each node links only upward to its parent; kindSet bits are stored as given, and following
 * parent until null reaches the top.
 */
package tree;

/** A node of the modifier tree: its parent and the set of node kinds (bit mask) it holds. */
public class TreeNode {
    public final TreeNode parent;
    public final int kindSet;

    public TreeNode(TreeNode parent, int kindSet) {
        this.parent = parent;
        this.kindSet = kindSet;
    }
}
