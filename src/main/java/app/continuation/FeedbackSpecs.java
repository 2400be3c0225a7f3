/*
 * Holds the shared Tween used for feedback-layer animations; the class cannot be instantiated.
 */
package app.continuation;

import animation.Easings;
import animation.Tween;

public final class FeedbackSpecs {
    /** Spec of hover changes and of any reset other than a drag's: 15 ms, linear. */
    public static final Tween DEFAULT = new Tween(15, Easings.PRIMARY, 2);

    private FeedbackSpecs() {
    }
}
