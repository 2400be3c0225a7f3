package app.state;

/** Marker values of the composer's slots. */
public final class Sentinels {
    /** What a slot holds before anything is remembered in it. */
    public static final Object EMPTY = new app.markers.EmptyMarker();

    private Sentinels() {
    }
}
