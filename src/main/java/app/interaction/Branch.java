/*
 * A press start at a given position, under this package's name.
 */
package app.interaction;

import app.geometry.Position;

import interactions.PressStart;

/** A press interaction at a position. */
public final class Branch extends PressStart {
    public Branch(Position position) {
        super(position);
    }
}
