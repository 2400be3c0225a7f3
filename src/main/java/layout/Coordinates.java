package layout;

import geometry.Bounds;

/** Where a laid-out node is: its bounds in the root, while it is attached. */
public final class Coordinates {
    public Bounds bounds;
    public boolean attached = true;

    public Coordinates(Bounds bounds) {
        this.bounds = bounds;
    }
}
