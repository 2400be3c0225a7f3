/*
 * Forwards to View.requestApplyInsets, which only asks for a new insets dispatch; listeners run on
 * a later pass, not inside this call.
 */
package viewcompat;

import android.view.View;

public final class ViewRegistry {
    private ViewRegistry() {
    }

    /** Asks for the window insets to be dispatched to the view again. */
    public static void refreshInsets(View view) {
        view.requestApplyInsets();
    }
}
