// Stand-in for Material's BottomSheetBehavior: the inset flags and values its insets listener uses, and the peek update.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Which sides take the insets: padding bottom, left, right; margin left, right, top. */
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    /** Top inset, bottom inset and bottom gesture inset. */
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public int peekHeight;
    public int parentHeight;
    public int collapsedOffset;

    /** Places the collapsed sheet: it shows the peek height above the bottom inset it is padded by, else the gesture inset. */
    public void updatePeekHeight() {
        // Material also weighs auto peek, fit-to-contents and the gesture buffer; here only this
        // subtraction runs.
        collapsedOffset = parentHeight - peekHeight - (paddingBottomSystemWindowInsets ? insetBottom : gestureInsetBottom);
    }
}
