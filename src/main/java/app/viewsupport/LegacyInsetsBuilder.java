package app.viewsupport;

import android.view.WindowInsets;

import app.graphics.InsetValues;

/** Insets builder before API 29: replaces the system window insets. */
public final class LegacyInsetsBuilder implements InsetsBuilder {
    WindowInsets insets;

    public LegacyInsetsBuilder(CompatInsets insets) {
        this.insets = insets.impl;
    }

    @Override
    public void setSystemInsets(InsetValues values) {
        insets = insets.replaceSystemWindowInsets(values.left, values.top, values.right, values.bottom);
    }

    @Override
    public CompatInsets build() {
        return new CompatInsets(insets);
    }
}
