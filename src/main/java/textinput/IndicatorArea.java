/*
 * Pairs the hint view and label view that sit before the input; both references are fixed once
 * built.
 */
package textinput;

import android.view.View;

/** The views before a text field's input: the hint view and the label (icon) view. */
public final class IndicatorArea {
    public final View hintView;
    public final View labelView;

    public IndicatorArea(View hintView, View labelView) {
        this.hintView = hintView;
        this.labelView = labelView;
    }
}
