/*
 * Keeps a reference to one view and does nothing else.
 */
package app.insets;

import android.view.View;

/** Holds the view that shows a scroll state, redrawn when the state resets. */
public final class ScrollStateHolder {
    public final View state;

    public ScrollStateHolder(View state) {
        this.state = state;
    }
}
