// Stand-in for Material's SwipeDismissBehavior: the drag helper, swipe settings and flag its drag callback uses.
package com.google.android.material.behavior;

import android.view.View;

import draghelper.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper viewDragHelper;
    /** Swipe direction: 0 toward the end, 1 toward the start, 2 either way. */
    public int swipeDirection = 2;
    /** Share of the width a view must move to be dismissed without a fling. */
    public float dragDismissThreshold = 0.5f;
    /** Shares of the width where fading starts and where the view is fully faded. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;
    /** True while the behaviour asks the parent not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;

    /** Whether the view may be swiped away: any view may. */
    public boolean canSwipeDismissView(View view) {
        // Null gives false here; SwipeDismissBehavior returns true for any argument.
        return view != null;
    }
}
