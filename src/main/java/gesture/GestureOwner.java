/*
 * Keeps gesture nodes in an ordered, mutable list that callers change directly.
 */
package gesture;

import java.util.ArrayList;
import java.util.List;

/** Holds the gesture nodes that currently receive pointer input. */
public final class GestureOwner {
    public final List<GestureNode> gestures = new ArrayList<>();
}
