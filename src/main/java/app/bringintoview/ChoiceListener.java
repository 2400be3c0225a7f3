/*
 * Multi-choice dialog listener that records each tick into a boolean array, indexed by item
 * position.
 */
package app.bringintoview;

import android.content.DialogInterface;

/** Click listener picked by kind; kind 4 writes a multi-choice tick into a boolean array. */
public final class ChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final int kind;
    public final Object target;

    public ChoiceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Every kind except 4 throws on the first click; kind 4 needs target to be a boolean[] at
        // least which+1 long.
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        ((boolean[]) target)[which] = isChecked;
    }
}
