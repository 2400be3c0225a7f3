package insets;

import android.view.WindowInsets;

/** The window insets shared by the users of one view; accessCount counts those users. */
public final class InsetsHolder {
    public final InsetsListener insetsListener = new InsetsListener(this);
    public int accessCount;
    /** The latest insets the view was given. */
    public WindowInsets insets;
}
