/*
 * Holds plain public fields with no checks, so one instance can be refilled for each measure call;
 * nothing here clears the answer fields between calls.
 */
package sizing;

/** A measure request (behaviours, dimensions) and its answer (measured size and baseline). */
public final class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public boolean useCurrentDimensions;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
    public boolean measuredNeedsSolverPass;
}
