/*
 * Animates a captured view toward a target position with an OverScroller, reporting state changes,
 * capture and movement to its callback, and derives a side sheet's horizontal drag range. A caller
 * starts a move with smoothSlideViewTo or settleAt, then calls continueSettling once per frame
 * until it returns false. The scroller, the captured view and state are shared by these calls, so
 * settleAt needs a view captured first.
 */
package draghelper;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import com.google.android.material.sidesheet.SideSheetBehavior;

import intrinsics.CoroutineIntrinsics;

/**
 * Moves a captured view to a position frame by frame, reporting to its callback (states: 0 idle,
 * 1 dragging, 2 settling), and gives a side sheet behaviour's horizontal range.
 */
public class DragHelper {
    public final Object behavior;
    public final CoroutineIntrinsics callback;
    final OverScroller scroller;
    View captured;
    int state;

    public DragHelper(Context context, Object behavior, CoroutineIntrinsics callback) {
        this.behavior = behavior;
        this.callback = callback;
        this.scroller = new OverScroller(context);
    }

    /**
     * Only a real change reaches the callback, so settling to idle twice reports once.
     */
    void setState(int state) {
        if (this.state != state) {
            this.state = state;
            callback.onViewDragStateChanged(state);
        }
    }

    /** Takes the view for dragging, as a touch on it does. */
    public void captureChildView(View child, int pointerId) {
        captured = child;
        callback.onViewCaptured(child, pointerId);
        setState(1);
    }

    public boolean smoothSlideViewTo(View child, int left, int top) {
        captured = child;
        return settleAt(left, top);
    }

    /** Starts moving the captured view to left, top; false when it is there already. */
    public boolean settleAt(int left, int top) {
        int x = captured.getLeft();
        int y = captured.getTop();
        if (x == left && y == top) {
            scroller.abortAnimation();
            setState(0);
            return false;
        }
        // The deltas are relative to the current place and 200 is the duration in milliseconds,
        // e.g. left 0 to 300 gives dx 300.
        scroller.startScroll(x, y, left - x, top - y, 200);
        setState(2);
        return true;
    }

    /** Moves the view to this frame's place; true while it still has a way to go. */
    public boolean continueSettling() {
        if (state == 2) {
            boolean going = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            // The view's offset methods move it relative to where it is, so the difference from
            // the scroller position is applied, not the position itself.
            int dx = x - captured.getLeft();
            int dy = y - captured.getTop();
            captured.offsetLeftAndRight(dx);
            captured.offsetTopAndBottom(dy);
            if (dx != 0 || dy != 0) {
                callback.onViewPositionChanged(captured, x, y);
            }
            // Stops on the scroller's last frame, or as soon as the view sits on the final point,
            // and returns to idle.
            if (!going || x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                setState(0);
            }
        }
        return state == 2;
    }

    /** Left edge of the open sheet: parent width less the sheet's width. */
    public int getMinX() {
        // E.g. parent width 1080 and sheet width 300 give 780; a missing view counts as width 0,
        // giving the parent width, and the result never drops below 0.
        SideSheetBehavior sheet = (SideSheetBehavior) behavior;
        View view = sheet.viewRef == null ? null : (View) sheet.viewRef.get();
        return Math.max(0, sheet.parentWidth - (view == null ? 0 : view.getWidth()));
    }

    /** Left edge of the hidden sheet: the parent width. */
    public int getMaxX() {
        return ((SideSheetBehavior) behavior).parentWidth;
    }
}
