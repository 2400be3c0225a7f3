/*
 * A callback with one no-argument method that restores a view's state.
 */
package app.reset;

/** Puts a view back as it was before an animation or gesture. */
public interface ResetCallback {
    void resetView();
}
