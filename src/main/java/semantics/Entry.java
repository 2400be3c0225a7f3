/*
 * Records whether a token has an entry and which markers it carries; markers are fixed at
 * construction and only queried afterwards.
 */
package semantics;

import java.util.EnumSet;
import java.util.Set;

/** The semantics entry of a token: whether it is present and which marks it carries. */
public final class Entry {
    public final boolean present;
    /**
     * An EnumSet keeps each marker once, so passing the same marker twice stores one copy.
     */
    private final Set<Marker> markers = EnumSet.noneOf(Marker.class);

    public Entry(boolean present, Marker... markers) {
        this.present = present;
        for (Marker marker : markers) {
            this.markers.add(marker);
        }
    }

    public boolean has(Marker marker) {
        return markers.contains(marker);
    }
}
