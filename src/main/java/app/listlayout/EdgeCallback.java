/*
 * Lets list layout code read item edges along one axis and the span available.
 */
package app.listlayout;

import android.view.View;

/** Edges of the items along one axis of a list, and the span they may fill. */
public interface EdgeCallback {
    int getSpan();

    int getLeftEdge(View view);

    int getRightEdge(View view);
}
