/*
 * Helpers for sizing collections.
 */
package app.collections;

import java.util.Collection;

/** Collection helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The size to give a list built from iterable: its size when known, else defaultSize. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // An ArrayList of 3 gives 3; a bare Iterable gives defaultSize without being walked.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
