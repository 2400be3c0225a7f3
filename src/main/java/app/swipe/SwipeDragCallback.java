package app.swipe;

import dragcallback.CoroutineIntrinsics;

import views.AnimationPoster;
import views.LayoutDirections;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Lets a view be dragged horizontally, fades it with distance, and on release settles it either
 * one width off its start or back to the start.
 */
public final class SwipeDragCallback extends CoroutineIntrinsics {
    public final SwipeDismissBehavior behavior;
    public int activePointerId = -1;
    public int startLeft;

    public SwipeDragCallback(com.google.android.material.behavior.SwipeDismissBehavior swipeDismissBehavior) {
        super();
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final void onViewReleased(View view, float xVel, float yVel) {
        int width;
        boolean shouldDismiss;
        int targetLeft;
        // Clearing the pointer lets tryCaptureView accept any pointer on the next capture.
        this.activePointerId = -1;
        width = view.getWidth();
        boolean dismissRequested = false;
        SwipeDismissBehavior behavior = this.behavior;
        // A fling decides by direction setting: 2 dismisses either way, 0 only toward the end side
        // (right in LTR, left in RTL), 1 only the opposite.
        if (xVel != 0.0f) {
            int layoutDirection = LayoutDirections.getLayoutDirection(view);
            int direction = behavior.swipeDirection;
            if (direction == 2) {
                dismissRequested = true;
            } else if (direction == 0) {
                if (layoutDirection == 1) {
                    if (xVel < 0.0f) {
                        dismissRequested = true;
                    }
                } else {
                    if (xVel > 0.0f) {
                        dismissRequested = true;
                    }
                }
            } else if (direction == 1) {
                if (layoutDirection == 1) {
                    if (xVel > 0.0f) {
                        dismissRequested = true;
                    }
                } else {
                    if (xVel < 0.0f) {
                        dismissRequested = true;
                    }
                }
            }
        } else {
            // Without velocity, distance decides: dismiss once moved at least round(width *
            // dragDismissThreshold), e.g. 400 px and 0.5 need 200 px.
            if (Math.abs(view.getLeft() - this.startLeft) < Math.round(view.getWidth() * behavior.dragDismissThreshold)) {
                dismissRequested = false;
            } else {
                dismissRequested = true;
            }
        }
        if (dismissRequested) {
            // Negative velocity goes left; otherwise the side the view is already on picks the
            // direction.
            if (!(xVel < 0.0f)) {
                if (view.getLeft() >= this.startLeft) {
                    targetLeft = this.startLeft + width;
                    shouldDismiss = true;
                } else {
                    targetLeft = this.startLeft - width;
                    shouldDismiss = true;
                }
            } else {
                targetLeft = this.startLeft - width;
                shouldDismiss = true;
            }
        } else {
            targetLeft = this.startLeft;
            shouldDismiss = false;
        }
        // The settle frame is only posted when the helper starts settling; SettleRunnable then
        // reposts itself until settling ends.
        if (behavior.viewDragHelper.settleAt(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(behavior, view, shouldDismiss);
            AnimationPoster.postOnAnimation(view, settleRunnable);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Alpha is 1 up to alphaStartSwipeDistance * width and 0 from alphaEndSwipeDistance * width,
        // linear between; e.g. width 400, 0.1 and 0.6: 140 px gives 0.5.
        float endAlphaStartDistance = view.getWidth() * this.behavior.alphaStartSwipeDistance;
        float startAlphaStopDistance = view.getWidth() * this.behavior.alphaEndSwipeDistance;
        float startToCurrentDistance = Math.abs(left - this.startLeft);
        // If both distances are equal, every value hits one of the first two branches, so the
        // division is never reached.
        if (startToCurrentDistance <= endAlphaStartDistance) {
            view.setAlpha(1.0f);
        } else if (startToCurrentDistance >= startAlphaStopDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((startToCurrentDistance - endAlphaStartDistance) / (startAlphaStopDistance - endAlphaStartDistance))), 1.0f));
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // Only one pointer owns the drag; others are refused until release resets the id to -1.
        if (this.activePointerId == -1 || this.activePointerId == pointerId) {
            SwipeDismissBehavior behavior = this.behavior;
            return behavior.canSwipeDismissView(view);
        }
        return false;
    }

    @Override
    public final void onViewCaptured(View view, int activePointerId) {
        this.activePointerId = activePointerId;
        // startLeft is the reference for clamping, fading and the release decision.
        this.startLeft = view.getLeft();
        ViewParent oldParent = view.getParent();
        if (oldParent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // requestingDisallowInterceptTouchEvent is true only while the parent request runs.
            behavior.requestingDisallowInterceptTouchEvent = true;
            oldParent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        boolean isRTL = LayoutDirections.getLayoutDirection(view) == 1;
        int direction = this.behavior.swipeDirection;
        int min;
        int max;
        // Clamp range matches the release rule: each allowed side reaches at most one width from
        // startLeft, and values other than 0 or 1 allow both sides.
        if (direction == 0) {
            if (isRTL) {
                min = this.startLeft - view.getWidth();
                max = this.startLeft;
            } else {
                min = this.startLeft;
                max = this.startLeft + view.getWidth();
            }
        } else if (direction != 1) {
            min = this.startLeft - view.getWidth();
            max = this.startLeft + view.getWidth();
        } else if (!isRTL) {
            min = this.startLeft - view.getWidth();
            max = this.startLeft;
        } else {
            min = this.startLeft;
            max = this.startLeft + view.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // The vertical position never changes during the drag.
        return child.getTop();
    }
}
