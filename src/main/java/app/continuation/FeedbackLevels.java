/*
 * Immutable set of alpha targets, one per interaction kind, that a FeedbackLayer keeps in its
 * state flow.
 */
package app.continuation;

/** The layer alpha for each kind of interaction. */
public final class FeedbackLevels {
    public final float hovered;
    public final float focused;
    public final float dragged;

    public FeedbackLevels(float hovered, float focused, float dragged) {
        this.hovered = hovered;
        this.focused = focused;
        this.dragged = dragged;
    }
}
