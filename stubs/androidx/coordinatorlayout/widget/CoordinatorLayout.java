// Stand-in for androidx CoordinatorLayout: keeps the last window insets and whether it draws the status bar background;
// a child's Behavior may take the window insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.viewsupport.CompatInsets;

public class CoordinatorLayout extends ViewGroup {
    public CompatInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** A child's behaviour; by default it leaves the window insets as they are. */
    public static class Behavior {
        public CompatInsets onApplyWindowInsets(CoordinatorLayout parent, View child, CompatInsets insets) {
            return insets;
        }
    }

    /** Places each child at the top left at its measured size. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Padding, margins, gravity and anchors are ignored; CoordinatorLayout places children
            // by them or by their Behavior.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
