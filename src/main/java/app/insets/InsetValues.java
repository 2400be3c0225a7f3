/*
 * Narrows the graphics insets type to this package; ZERO is one shared value with every side at 0.
 */
package app.insets;

/** Four insets in pixels. */
public final class InsetValues extends app.graphics.InsetValues {
    public static final InsetValues ZERO = new InsetValues(0, 0, 0, 0);

    public InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
