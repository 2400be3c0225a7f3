/*
 * Gives a size hint: exact for any Collection, otherwise the caller's default.
 */
package util;

import java.util.Collection;

/** Helpers on iterables. */
public final class Iterables {

    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // An empty list gives 0 rather than the default; an Iterable that is not a Collection
        // gives defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
