/*
 * Queues the action through View.postOnAnimation, so it runs on the view's thread at the next
 * animation frame rather than at once.
 */
package views;

import android.view.View;

public final class AnimationPoster {
    private AnimationPoster() {
    }

    /** Runs action on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
