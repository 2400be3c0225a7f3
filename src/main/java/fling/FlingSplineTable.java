/*
 * Builds a 101-entry fling spline table once, when the class loads, and interpolates it linearly
 * for a velocity fraction. Each entry comes from bisecting one cubic polynomial for an evenly
 * spaced target value and evaluating a second polynomial at the parameter found.
 */
package fling;

import helpers.Helpers;

public abstract class FlingSplineTable {
    public static final float[] splineTable = new float[101];

    // Samples the fling spline by bisecting the curve parameter for each of 100 steps.
    static {
        float[] timeTable = new float[101];
        float xMin = 0.0F;
        float yMin = 0.0F;
        // xMin and yMin are not reset between steps, so each search starts from the lower bound
        // where the previous step's search ended.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float xMax = 1.0F;
            float x;
            float tx;
            float coef;
            float cube;
            while (true) {
                x = (xMax - xMin) / 2.0F + xMin;
                tx = 1.0F - x;
                coef = x * 3.0F * tx;
                cube = x * x * x;
                float estimate = (x * 0.35000002F + tx * 0.175F) * coef + cube;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
            // The parameter found for alpha is fed into the other polynomial, and its value
            // becomes the table entry.
            splineTable[i] = (tx * 0.5F + x) * coef + cube;
            float yMax = 1.0F;
            float y;
            float ty;
            float yCoef;
            float yCube;
            // A second search solves the other polynomial for alpha and records the counterpart
            // value in timeTable.
            while (true) {
                y = (yMax - yMin) / 2.0F + yMin;
                ty = 1.0F - y;
                yCoef = y * 3.0F * ty;
                yCube = y * y * y;
                float estimate = (ty * 0.5F + y) * yCoef + yCube;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    yMax = y;
                    continue;
                }
                yMin = y;
            }
            timeTable[i] = (y * 0.35000002F + ty * 0.175F) * yCoef + yCube;
        }
        // The last entry is pinned to 1, so index 99 has a right neighbour for interpolation.
        splineTable[100] = 1.0F;
    }

    public static FlingResult computeFlingResult(float velocityFraction) {
        float steps = 100;
        // Example: 0.255 gives index 25 and t0 0.25. The slope is the difference between entries
        // 26 and 25 divided by 0.01, and the distance is interpolated from entry 25. Fractions of
        // 1 or more give distance 1 and slope 0. A fraction of -0.01 or less gives a negative
        // index.
        int index = (int) (steps * velocityFraction);
        float slope;
        float distance;
        if (index < 100) {
            float t0 = index / steps;
            int nextIndex = index + 1;

            float[] distanceTable = FlingSplineTable.splineTable;
            float d0 = distanceTable[index];
            slope = (distanceTable[nextIndex] - d0) / (nextIndex / steps - t0);
            distance = Helpers.lerpFrom(velocityFraction, t0, slope, d0);
        } else {
            distance = 1.0F;
            slope = 0.0F;
        }
        return new FlingResult(distance, slope);
    }
}
