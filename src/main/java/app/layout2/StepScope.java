/*
 * Implemented by ScrollRunner; ValueStep calls scrollBy once per animation frame.
 */
package app.layout2;

/** Receives scroll deltas and tells how much of each it consumed. */
public interface StepScope {
    float scrollBy(float delta);
}
