/*
 * Copies a list of pairs into a LinkedHashMap that keeps insertion order.
 */
package length;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuple.ValuePair;

/** Builds maps from pairs. */
public final class PairMaps {

    /** A map from each pair's first to its second, in list order; a later equal key wins. */
    public static Map toMap(List<ValuePair> pairs) {
        // Sized for the default 0.75 load factor so that filling it never resizes the map: 6 pairs
        // give a capacity of 9.
        Map map = new LinkedHashMap(pairs.size() * 4 / 3 + 1);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
