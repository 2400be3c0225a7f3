/*
 * Estimates how far and how long a fling travels from its start velocity. It uses a friction value
 * and a coefficient that grows linearly with screen density. getFlingInfo builds on the logarithm
 * from getSplineDeceleration, so both scale by the same friction times coefficient.
 */
package fling;

import units.ScreenDensity;

public final class FlingCalculator {
    public final float friction;

    public final float physicalCoeff;

    public FlingCalculator(float friction, ScreenDensity density) {
        this.friction = friction;

        float pixelDensity = density.getDensity();
        float decelerationRate = DecelerationConstants.decelerationRate;
        // Every other factor is a fixed constant, so doubling the density doubles physicalCoeff.
        float gravity = pixelDensity * 386.0878f * 160.0f * 0.84f;

        this.physicalCoeff = gravity;
    }

    public final FlingInfo getFlingInfo(float velocity) {
        double splineDecel = getSplineDeceleration(velocity);
        double decelerationRate = DecelerationConstants.decelerationRate;
        double decelMinusOne = decelerationRate - 1.0;

        double physicalCoeffVal = friction * physicalCoeff;
        // With r as decelerationRate (about 2.36) and L as the spline logarithm, distance is
        // exp(r/(r-1)·L)·scale and duration in milliseconds is exp(L/(r-1))·1000. A zero velocity
        // makes L negative infinity, so both come out 0.
        float distance = (float) (Math.exp(decelerationRate / decelMinusOne * splineDecel) * physicalCoeffVal);
        long duration = (long) (Math.exp(splineDecel / decelMinusOne) * 1000.0);

        return new FlingInfo(velocity, distance, duration);
    }

    public final double getSplineDeceleration(float velocity) {
        float[] splineTable = FlingSplineTable.splineTable;
        float decelConstant = friction * physicalCoeff;
        // The sign of the velocity is dropped, so equal speeds in either direction give the same
        // result.
        float velocityScaled = Math.abs(velocity) * 0.35f;
        return Math.log((double) velocityScaled / decelConstant);
    }
}
