/*
 * Checks fling distance and duration from FlingCalculator, the interpolation in FlingSplineTable,
 * and the equals, hashCode and toString of the FlingInfo and FlingResult values.
 */
package fling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlingTest {
    @Test
    public void flingDistanceAndTime() {
        // Friction 0.015 with a density of 2: a velocity of 4000 gives 924 ms and about 1295
        // units, and zero velocity gives zero for both.
        FlingCalculator calculator = new FlingCalculator(0.015f, () -> 2f);
        FlingInfo info = calculator.getFlingInfo(4000f);
        assertEquals(924L, info.duration);
        assertEquals(1295f, info.distance, 1f);
        FlingInfo still = calculator.getFlingInfo(0f);
        assertEquals(0L, still.duration);
        assertEquals(0f, still.distance, 0f);
        // The provider takes its friction from the platform's scroll friction.
        assertEquals(ViewConfiguration.getScrollFriction(),
                new FlingCalculatorProvider(() -> 1f).flingCalculator.friction, 0f);
    }

    @Test
    public void splineAndFlingValues() {
        float[] table = FlingSplineTable.splineTable;
        FlingResult result = FlingSplineTable.computeFlingResult(0.255f);
        // 0.255 lies between table entries 25 and 26, which are 0.01 apart; the velocity
        // coefficient is that segment's slope, and the distance is entry 25 plus half a step
        // (0.005) along it.
        float slope = (table[26] - table[25]) / 0.01f;
        assertEquals(slope, result.velocityCoefficient, 1e-3f);
        assertEquals(table[25] + 0.005f * slope, result.distanceCoefficient, 1e-5f);
        // At the end of the curve the distance coefficient is 1 and the velocity coefficient is 0.
        assertEquals(new FlingResult(1f, 0f), FlingSplineTable.computeFlingResult(1f));

        FlingInfo info = new FlingInfo(1f, Float.NaN, 3L);
        assertEquals(info, new FlingInfo(1f, Float.NaN, 3L));
        // Floats are compared the way Float.equals compares them: NaN equals NaN, while 0 and -0
        // differ.
        assertNotEquals(new FlingInfo(0f, 1f, 3L), new FlingInfo(-0f, 1f, 3L));
        // The hash combines the field hashes in declaration order, multiplying by 31 before each
        // next field.
        assertEquals((Float.hashCode(1f) * 31 + Float.hashCode(2f)) * 31 + Long.hashCode(3L),
                new FlingInfo(1f, 2f, 3L).hashCode());
        assertEquals("FlingInfo(initialVelocity=1.0, distance=NaN, duration=3)", info.toString());
        assertEquals(Float.hashCode(1f) * 31 + Float.hashCode(0f), new FlingResult(1f, 0f).hashCode());
        assertEquals("FlingResult(distanceCoefficient=1.0, velocityCoefficient=0.0)",
                new FlingResult(1f, 0f).toString());
    }
}
