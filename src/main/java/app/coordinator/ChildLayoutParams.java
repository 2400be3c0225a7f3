/*
 * Margin layout params for a coordinator child that also carry an optional CoordinatorLayout
 * behaviour, which stays null until one is assigned.
 */
package app.coordinator;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Layout params of a coordinator child, with the behaviour attached to it, if any. */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
