package app.viewsupport;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatch {
    private InsetsDispatch() {
    }

    /** Lets the view apply the insets itself; returns what it leaves. */
    public static WindowInsets applyToView(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
