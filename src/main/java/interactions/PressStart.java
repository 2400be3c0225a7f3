package interactions;

import geometry.Point;

public class PressStart implements UiEvent {
    public final Point position;

    public PressStart(Point position) {
        this.position = position;
    }
}
