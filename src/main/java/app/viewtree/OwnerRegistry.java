package app.viewtree;

import java.util.Iterator;

/** Ends an owner lookup. */
public final class OwnerRegistry {
    private OwnerRegistry() {
    }

    /** The first owner found, or null when there is none. */
    public static Object getOwner(Iterable<?> owners) {
        Iterator<?> it = owners.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
