/*
 * Holds the shared empty sentinel typed as EmptyMarker; the cast runs at class load.
 */
package app.base;

import app.markers.EmptyMarker;
import app.state.Sentinels;

public final class Slots {
    public static final EmptyMarker EMPTY = (EmptyMarker) Sentinels.EMPTY;

    private Slots() {
    }
}
