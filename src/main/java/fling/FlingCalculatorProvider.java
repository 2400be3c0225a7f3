/*
 * Creates a FlingCalculator from the platform scroll friction and the given screen density, and
 * serves it as a decay spec.
 */
package fling;

import animation.DecaySpec;

import units.ScreenDensity;

public final class FlingCalculatorProvider implements DecaySpec {
    public final FlingCalculator flingCalculator;

    public FlingCalculatorProvider(ScreenDensity density) {
        float scrollFriction = ScrollConfig.scrollFriction;
        this.flingCalculator = new FlingCalculator(scrollFriction, density);
    }
}
