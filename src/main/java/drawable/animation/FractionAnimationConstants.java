/*
 * Holds a zero defaultIndex and, on class load, builds a Float property named animationFraction
 * with argument 13 without keeping it.
 */
package drawable.animation;

import animator.AnimatorDelegate;

import property.IndexedProperty;

public abstract class FractionAnimationConstants extends AnimatorDelegate
{
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new IndexedProperty(Float.class, "animationFraction", 13);
    }
}
