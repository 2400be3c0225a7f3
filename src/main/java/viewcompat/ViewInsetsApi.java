/*
 * Passes the listener straight to the view, which keeps one insets listener, so each call replaces
 * the previous one.
 */
package viewcompat;

import android.view.View;

/** Sets a view's window-insets listener (null removes it). */
public final class ViewInsetsApi {
    private ViewInsetsApi() {
    }

    public static void attach(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
