package canvas;

import android.graphics.Canvas;

import drawing.DrawTarget;

/** A width x height area of a canvas. */
public final class CanvasDrawTarget implements DrawTarget {
    private final Canvas canvas;
    private final int width;
    private final int height;

    public CanvasDrawTarget(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }

    /** Clips the canvas to the area, so nothing drawn next spills out of it. */
    public void prepare() {
        canvas.clipRect(0, 0, width, height);
    }
}
