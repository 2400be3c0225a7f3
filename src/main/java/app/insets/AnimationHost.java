/*
 * Pairs a view holder with one mutable animation state.
 */
package app.insets;

import androidx.recyclerview.widget.RecyclerView;

/** An item whose view may be animating: the holder, and the animation's target and pending step. */
public final class AnimationHost {
    public RecyclerView.ViewHolder holder;
    /**
     * Created along with the host, so animationState always returns the same object and never
     * null.
     */
    private final State state = new State();

    public State animationState() {
        return state;
    }

    public static final class State {
        public Object target;
        public Object pending;
    }
}
