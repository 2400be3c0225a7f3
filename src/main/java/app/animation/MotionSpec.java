/*
 * Timing contract; tween treats duration as milliseconds when converting to nanoseconds.
 */
package app.animation;

/** How a value moves to its target: a duration and an easing of the elapsed fraction. */
public interface MotionSpec {
    int duration();

    float ease(float fraction);
}
