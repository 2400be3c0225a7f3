/*
 * Keeps a widget's layout inputs as open fields and its size behind setters that clamp to the
 * minimums.
 */
package widgets;

/** A laid-out widget: size (never below its minimums), dimension behaviours and ratio, baseline. */
public class Widget {
    /** Horizontal and vertical behaviour; 3 matches the constraints. */
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public int minWidth;
    public int minHeight;
    public boolean hasBaseline;
    public int baselineDistance;
    /**
     * Written only through the setters, so a stored width is never below the minWidth in force at
     * that call.
     */
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The clamp reads minWidth at call time: with minWidth 50, setWidth(30) stores 50; raising
     * minWidth afterwards leaves the stored width unchanged.
     */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    /**
     * Same rule as setWidth: with minHeight 40, setHeight(10) stores 40.
     */
    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }
}
