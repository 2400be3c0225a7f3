/*
 * Maps each view to its insets listener in a WeakHashMap, so an entry is dropped once its view is
 * no longer otherwise reachable.
 */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

import insets.InsetsListener;

/** The insets listener set on each view, held no longer than the view. */
public final class ViewInsets {
    /**
     * WeakHashMap is not synchronized, so setListener calls from several threads need outside
     * locking.
     */
    public static final WeakHashMap<View, InsetsListener> registry = new WeakHashMap<>();

    private ViewInsets() {
    }

    /** Records listener for view; null forgets the view's listener. */
    public static void setListener(View view, InsetsListener listener) {
        if (listener == null) {
            registry.remove(view);
        } else {
            registry.put(view, listener);
        }
    }
}
