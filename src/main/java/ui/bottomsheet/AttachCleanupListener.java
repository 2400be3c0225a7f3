/*
 * Listens once: on attach it unregisters itself, then refreshes the view's insets through
 * ViewRegistry; detach does nothing.
 */
package ui.bottomsheet;

import viewcompat.ViewRegistry;

import android.view.View;

public final class AttachCleanupListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewRegistry.refreshInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
