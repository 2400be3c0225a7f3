/*
 * Delegates to Kotlin's firstOrNull, so an empty collection gives null and a null first element
 * cannot be told apart from no element.
 */
package util;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null when there is none. */
    public static Object first(Collection collection) {
        return CollectionsKt.firstOrNull(collection);
    }
}
