package app.viewtree;

import android.view.View;

import app.functions.Transformer;

/** Starts the walk of a view tree. */
public final class ViewTreeFinder {
    private ViewTreeFinder() {
    }

    /** The view followed by the views that next finds from it, one after another. */
    public static ViewTreeKey findOrCreate(View view, Transformer next) {
        return new ViewTreeKey(view, next);
    }
}
