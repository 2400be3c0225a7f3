package app.interaction;

import app.geometry.Position;

/** A press interaction at a position. */
public final class Branch {
    public final Position position;

    public Branch(Position position) {
        this.position = position;
    }
}
