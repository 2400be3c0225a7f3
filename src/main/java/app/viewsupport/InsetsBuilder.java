package app.viewsupport;

import app.graphics.InsetValues;

/** Builds new insets from old ones with other system insets. */
public interface InsetsBuilder {
    void setSystemInsets(InsetValues insets);

    CompatInsets build();
}
