/*
 * Handles drag events for a side sheet by reading and updating the SideSheetBehavior it wraps.
 * tryCaptureView decides whether a drag may start, and the clamp methods and drag range bound the
 * movement. onViewPositionChanged keeps an optional coplanar sibling's right margin in step with
 * the sheet. onViewReleased chooses target state 3 or 5 and passes it to startSettling, while
 * onViewDragStateChanged mirrors drag state 1 into the behavior.
 */
package ui.sidesheet;

import checks.Checks;

import intrinsics.CoroutineIntrinsics;

import android.view.View;
import android.view.ViewGroup;

import draghelper.DragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

/**
 * Drag callback for a side sheet. The sheet moves horizontally only, within the drag helper's min
 * X and the parent width.
 */
public final class SideSheetDragCallback extends CoroutineIntrinsics {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View releasedChild, int left) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // With min X 0 and parent width 300, a requested left of 340 becomes 300 and a left of -20
        // becomes 0.
        return CoroutineIntrinsics.clamp(left, sideSheetBehavior.viewDragHelper.getMinX(), sideSheetBehavior.parentWidth);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the sheet from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return this.behavior.parentWidth;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference siblingRef = sideSheetBehavior.coplanarSiblingViewRef;
        View siblingView;
        if (siblingRef != null) {
            // The sibling is held only through a reference, so a cleared reference skips the
            // margin update.
            siblingView = (View) siblingRef.get();
        } else {
            siblingView = null;
        }
        if (siblingView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
            if (marginLayoutParams != null) {
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // The left argument is replaced by the view's current left before the margin is
                // computed.
                left = changedView.getLeft();
                changedView.getRight();

                int parentWidth = ((SideSheetBehavior) dragHelper.behavior).parentWidth;
                // The sibling's right margin follows the sheet only while left is at most the
                // parent width. For example, width 300 and left 120 give margin 180. Layout params
                // are re-set even when the margin is unchanged.
                if (left <= parentWidth) {
                    marginLayoutParams.rightMargin = parentWidth - left;
                }
                siblingView.setLayoutParams(marginLayoutParams);
            }
        }
        Set callbacks = sideSheetBehavior.callbacks;
        if (!callbacks.isEmpty()) {
            DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
            dragHelper.getMaxX();
            dragHelper.getMinX();
            Iterator it = callbacks.iterator();
            if (it.hasNext()) {
                Checks.checkValue(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only drag state 1 is forwarded, and only when draggable is set.
        if (state == 1 && this.behavior.draggable) {
            this.behavior.setStateInternal(1);
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // Nothing is captured while state is 1. Otherwise only the view held by viewRef is
        // captured, and a cleared reference captures nothing.
        if (sideSheetBehavior.state == 1) {
            return false;
        }
        Reference viewRef = sideSheetBehavior.viewRef;
        return viewRef != null && viewRef.get() == child;
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        DragHelper dragHelper = sideSheetBehavior.viewDragHelper;

        int targetState;
        // Any negative horizontal velocity settles to state 3 without further checks.
        if (!(xVelocity < 0.0f)) {
            float right = (float) releasedChild.getRight();
            // Projects the right edge by hideFriction times the horizontal velocity and takes the
            // absolute value.
            float projected = Math.abs(((SideSheetBehavior) dragHelper.behavior).hideFriction * xVelocity + right);
            if (projected > 0.5f) {
                // State 5 is chosen for a mostly horizontal release with vertical velocity above
                // 500, or when left lies past half of max X minus min X; with min 0 and max 300, a
                // left of 200 exceeds 150 and gives 5.
                if (!(Math.abs(xVelocity) > Math.abs(yVelocity) && yVelocity > 500)
                        && !(releasedChild.getLeft() > (dragHelper.getMaxX() - dragHelper.getMinX()) / 2)) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int left = releasedChild.getLeft();
                // A zero-velocity or mostly vertical release settles to whichever bound is nearer:
                // left 40 with min 0 and max 300 is 40 from min and 260 from max, so state 3.
                if (Math.abs(left - dragHelper.getMinX()) < Math.abs(left - dragHelper.getMaxX())) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else {
                // A mostly horizontal nonzero velocity with a small projection settles to state 5.
                targetState = 5;
            }
        } else {
            targetState = 3;
        }
        sideSheetBehavior.startSettling(releasedChild, targetState, true);
    }
}
