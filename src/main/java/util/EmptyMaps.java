package util;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();
}
