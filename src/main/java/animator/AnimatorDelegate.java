/*
 * Base holding the shared cycle fraction of an indeterminate animation.
 */
package animator;

/** Drives a drawable's indeterminate animation; the fraction runs from 0 to 1 over a cycle. */
public abstract class AnimatorDelegate {
    public float animationFraction;
}
