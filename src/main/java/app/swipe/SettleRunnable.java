package app.swipe;

import views.AnimationPoster;

import draghelper.DragHelper;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * One frame of the settle animation, reposted on the target until the drag helper finishes
 * settling.
 */
public final class SettleRunnable implements Runnable {
    public final com.google.android.material.behavior.SwipeDismissBehavior behavior;
    public final View target;

    public SettleRunnable(SwipeDismissBehavior behavior, View target, boolean dismiss) {
        this.behavior = behavior;
        this.target = target;
    }

    @Override
    public final void run() {
        DragHelper dragHelper = this.behavior.viewDragHelper;
        // A null helper ends the loop instead of throwing.
        if (dragHelper != null && dragHelper.continueSettling()) {
            AnimationPoster.postOnAnimation(this.target, this);
        }
    }
}
