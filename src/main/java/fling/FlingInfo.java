/*
 * Holds the result of a fling estimate, namely start velocity, travel distance and duration, with
 * value equality over all three.
 */
package fling;

import helpers.Helpers;

public final class FlingInfo {
    public final float initialVelocity;

    public final float distance;

    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;

        FlingInfo otherFlingInfo = (FlingInfo) other;
        // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, which matches
        // the Float.hashCode used in hashCode.
        if (Float.compare(this.initialVelocity, otherFlingInfo.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, otherFlingInfo.distance) != 0) return false;
        return this.duration == otherFlingInfo.duration;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(initialVelocity) * 31;
        int combined = Helpers.hashStep(distance, result, 31);
        return Long.hashCode(duration) + combined;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ")";
    }
}
