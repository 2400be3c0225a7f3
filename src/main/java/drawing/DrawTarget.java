/*
 * Gives drawing code the Canvas to paint on.
 */
package drawing;

import android.graphics.Canvas;

/** Something drawn on through a canvas. */
public interface DrawTarget {
    Canvas getCanvas();
}
