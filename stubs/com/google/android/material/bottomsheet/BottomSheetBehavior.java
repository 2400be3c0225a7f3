// Stand-in for Material's BottomSheetBehavior: the inset flags and values its insets listener uses, and the peek update.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Which sides take the insets: padding bottom, left, right; margin left, right, top. */
    public boolean finally__3;
    public boolean for__3;
    public boolean goto__3;
    public boolean implements__3;
    public boolean import__3;
    public boolean instanceof__3;
    /** Top inset, bottom inset and bottom gesture inset. */
    public int native__3;
    public int interface__3;
    public int false__3;
    public int peekHeight;
    public int parentHeight;
    public int collapsedOffset;

    /** Places the collapsed sheet: it shows the peek height above the bottom inset it is padded by, else the gesture inset. */
    public void throw__3() {
        collapsedOffset = parentHeight - peekHeight - (finally__3 ? interface__3 : false__3);
    }
}
