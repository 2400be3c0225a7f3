package layout;

import java.util.HashMap;
import java.util.Map;

import keys.AlignmentKey;

/** The alignment lines of a layout item, as positions in its owner's coordinator. */
public abstract class AlignmentLineSet {
    public final LayoutItem owner;
    public final HashMap<AlignmentKey, Integer> values = new HashMap<>();
    public boolean dirty = true;

    protected AlignmentLineSet(LayoutItem owner) {
        this.owner = owner;
    }

    /** The lines that the coordinator provides. */
    public abstract Map<AlignmentKey, Integer> linesOf(Coordinator coordinator);

    /**
     * Moves the position from the coordinator up to the owner's coordinator and stores it,
     * merged with a position already stored for that line.
     */
    public static void add(AlignmentLineSet set, AlignmentKey key, int position, Coordinator coordinator) {
        Coordinator ownerCoordinator = set.owner.coordinator();
        for (Coordinator c = coordinator; c != null && c != ownerCoordinator; c = c.wrapped) {
            position += c.offset;
        }
        Integer old = set.values.get(key);
        set.values.put(key, old == null ? position : key.merge(old, position));
    }
}
