package app.viewsupport;

import android.view.WindowInsets;

import app.graphics.InsetValues;

/** Insets builder of API 29: the platform builder's system window insets. */
public class Api29InsetsBuilder implements InsetsBuilder {
    final WindowInsets.Builder builder;

    public Api29InsetsBuilder(CompatInsets insets) {
        builder = new WindowInsets.Builder(insets.impl);
    }

    @Override
    public void setSystemInsets(InsetValues insets) {
        builder.setSystemWindowInsets(insets.toPlatform());
    }

    @Override
    public CompatInsets build() {
        return new CompatInsets(builder.build());
    }
}
