/*
 * Static helpers over the node tree. They read a pointer change's position, pack two ints into a
 * long, walk up to an ancestor of a given kind, and mark a target as focused.
 */
package search;

import focus.FocusTarget;
import input.PointerChange;
import tree.TreeNode;

/** Focus search and pointer helpers of the node tree. */
public final class FocusSearch {
    private FocusSearch() {
    }

    /**
     * The change's position as a packed offset; a consumed change gives the zero offset unless
     * consumption is ignored.
     */
    public static long findNextFocus(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return change.position;
    }

    /** Packs two ints into one long: the first in the high half. */
    public static long pack(int first, int second) {
        // The mask stops a negative second value from sign-extending: pack(1, -1) is
        // 0x00000001FFFFFFFF, not -1.
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** The nearest ancestor of the node whose kinds include the mask, or null at the root. */
    public static TreeNode findFocusRoot(FocusTarget node, int mask) {
        // Starts at the parent, so the node itself never matches.
        TreeNode ancestor = node.parent;
        // Any shared bit is a match, as with kindSet 0b0100 and mask 0b0110. A mask of 0 never
        // matches, so the walk goes past the root and returns null.
        while (ancestor != null && (ancestor.kindSet & mask) == 0) {
            ancestor = ancestor.parent;
        }
        return ancestor;
    }

    /** Gives the target focus when it can take it; the result says whether it did. */
    public static Boolean requestFocusFor(FocusTarget target) {
        if (!target.focusable) {
            return Boolean.FALSE;
        }
        target.focused = true;
        return Boolean.TRUE;
    }
}
