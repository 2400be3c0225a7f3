/*
 * Pairs an interpolated distance fraction with the local slope of the fling spline, as returned by
 * FlingSplineTable, with value equality over both fields.
 */
package fling;

import helpers.Helpers;

public final class FlingResult {
    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;

        FlingResult otherResult = (FlingResult) other;
        // Float.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, which stays
        // consistent with the Float.hashCode used in hashCode.
        if (Float.compare(this.distanceCoefficient, otherResult.distanceCoefficient) != 0) return false;
        return Float.compare(this.velocityCoefficient, otherResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.distanceCoefficient);
        return (result * 31) + Float.hashCode(this.velocityCoefficient);
    }

    @Override
    public final String toString() {
        return Helpers.finishWith(new StringBuilder("FlingResult(distanceCoefficient=").append(distanceCoefficient)
                .append(", velocityCoefficient="), velocityCoefficient, ')');
    }
}
