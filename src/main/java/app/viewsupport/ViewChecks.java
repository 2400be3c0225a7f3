package app.viewsupport;

import android.view.View;

public final class ViewChecks {
    private ViewChecks() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
