package app.viewsupport;

import android.view.WindowInsets;

import app.graphics.InsetValues;

/** Insets builder of API 30 and up: sets the system bars' insets by type. */
public final class Api30InsetsBuilder extends Api29InsetsBuilder {
    public Api30InsetsBuilder(CompatInsets insets) {
        super(insets);
    }

    @Override
    public void setSystemInsets(InsetValues insets) {
        builder.setInsets(WindowInsets.Type.systemBars(), insets.toPlatform());
    }
}
