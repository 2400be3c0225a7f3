/*
 * A tree node that records whether it may take focus, true at first, and whether it has it.
 */
package focus;

import tree.TreeNode;

/** A node that can take focus; its kind bit is 1024. */
public class FocusTarget extends TreeNode {
    public boolean focusable = true;
    public boolean focused;

    public FocusTarget(TreeNode parent) {
        super(parent, 1024);
    }
}
