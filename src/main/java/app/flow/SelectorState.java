/*
 * Stores three floats in a fixed order; the class keeps them unchanged and does nothing else with
 * them.
 */
package app.flow;

/** The three values that select which interaction a target is leaving, checked in order. */
public final class SelectorState {
    public final float first;
    public final float second;
    public final float third;

    public SelectorState(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
