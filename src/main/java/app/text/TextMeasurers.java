package app.text;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.geometry.ConstraintSet;
import app.geometry.TextMeasurer;
import app.locals.LocalProvider;
import app.platform.InsetsSource;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.state.Sentinels;

public final class TextMeasurers {
    /** WindowInsets.Type.systemBars(): status, navigation and caption bars. */
    private static final int SYSTEM_BARS = 7;

    private TextMeasurers() {
    }

    /** The system bar insets, remembered, updated from the insets of the hosting view's window. */
    public static TextMeasurer remember(Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object insets = c.rememberedValue();
        if (insets == Sentinels.EMPTY) {
            insets = new ConstraintSet("systemBars", SYSTEM_BARS);
            c.updateRememberedValue(insets);
        }
        WindowInsets root = ((View) c.consume(LocalProvider.getLocalView())).getRootWindowInsets();
        if (root != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ((ConstraintSet) insets).writeTo(new InsetsSource(root), 0);
        }
        return (TextMeasurer) insets;
    }
}
