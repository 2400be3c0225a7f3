/*
 * Holds the deceleration exponent, a ratio of two natural logarithms.
 */
package fling;

public abstract class DecelerationConstants {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
}
