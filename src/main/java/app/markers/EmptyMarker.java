/*
 * Marks a composer slot that holds nothing remembered yet; it prints as Empty.
 */
package app.markers;

/** What a composer slot holds before anything is remembered in it. */
public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
