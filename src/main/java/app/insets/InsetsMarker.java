package app.insets;

import common.Marker;

/** Marks an insets type. */
public interface InsetsMarker extends Marker {
}
