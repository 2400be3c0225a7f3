package layout;

import java.util.HashMap;
import java.util.Map;

import keys.AlignmentKey;

/**
 * One layer of a node's layout chain: the coordinator that wraps it, its lookahead delegate,
 * its offset in the wrapping one and the alignment lines it measured.
 */
public final class Coordinator {
    public Coordinator wrapped;
    public Coordinator delegate;
    public int offset;
    public final Map<AlignmentKey, Integer> lines = new HashMap<>();

    /** The line's position, or Integer.MIN_VALUE when this coordinator has no such line. */
    public int lineValue(AlignmentKey key) {
        Integer value = lines.get(key);
        return value == null ? Integer.MIN_VALUE : value;
    }
}
