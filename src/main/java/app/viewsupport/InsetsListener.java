package app.viewsupport;

import android.view.View;

/** Applies window insets to a view and returns the insets to pass on. */
public interface InsetsListener {
    CompatInsets onApplyWindowInsets(View view, CompatInsets insets);
}
