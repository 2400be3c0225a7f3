package insets;

/** Inset sizes in pixels on each side, as the bottom sheet code reads them. */
public final class InsetValues extends app.graphics.InsetValues {
    public InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
