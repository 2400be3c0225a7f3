package intrinsics;

import android.view.View;

/** Callback of a drag helper: what may be captured, where it may go, and what happens on the way. */
public abstract class CoroutineIntrinsics {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public abstract boolean tryCaptureView(View child, int pointerId);

    /** Called when a view is captured; nothing to do by default. */
    public void onViewCaptured(View child, int pointerId) {
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int top);

    public abstract void onViewReleased(View child, float xVel, float yVel);

    public abstract int getViewHorizontalDragRange(View child);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);
}
