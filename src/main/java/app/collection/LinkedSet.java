/*
 * Persistent ordered set: each element maps to its neighbours, ChainEnd marks both ends, and
 * without rewrites only the two neighbour entries.
 */
package app.collection;

import app.coroutine.ChainEnd;

/** An immutable set that keeps insertion order by linking each element to its neighbours. */
public final class LinkedSet {
    public static final LinkedSet EMPTY = new LinkedSet(ChainEnd.instance, ChainEnd.instance, LinkMap.EMPTY);

    public final Object first;
    public final Object last;
    public final LinkMap map;

    public LinkedSet(Object first, Object last, LinkMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public LinkedSet without(Object element) {
        Links links = (Links) map.get(element);
        if (links == null) {
            // An absent element returns this same set.
            return this;
        }
        Object end = ChainEnd.instance;
        LinkMap rest = map.without(element);
        // Removing b from a, b, c: a's next becomes c and c's previous becomes a; the ends move
        // only when b was first or last.
        if (links.previous != end) {
            rest = rest.withEntry(links.previous, new Links(((Links) rest.get(links.previous)).previous, links.next));
        }
        if (links.next != end) {
            rest = rest.withEntry(links.next, new Links(links.previous, ((Links) rest.get(links.next)).next));
        }
        // Removing the only element sets first and last to ChainEnd.
        return new LinkedSet(links.previous == end ? links.next : first, links.next == end ? links.previous : last, rest);
    }
}
