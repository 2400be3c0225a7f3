package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The last element, null for an empty list. */
    public static Object lastOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
