/*
 * Strategy computing a view's top inset from compatibility window insets.
 */
package app.bars;

import app.viewsupport.CompatInsets;

/** Gives the top inset a view should get for the window insets; extra is an optional hint. */
public interface TopInsetProvider {
    int topInset(CompatInsets insets, Object extra);
}
