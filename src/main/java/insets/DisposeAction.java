package insets;

import android.view.View;

import app.bringintoview.RequestRunner;
import concurrent.Handle;
import viewcompat.ViewInsets;
import viewcompat.ViewInsetsApi;

/**
 * Undoes a registration: kind 0 drops one user of an InsetsHolder on a view (the last one takes
 * the listener off), kind 1 takes a request item out of its RequestRunner.
 */
public final class DisposeAction implements Handle {
    private final Object owner;
    private final int kind;
    private final Object item;

    public DisposeAction(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            InsetsHolder holder = (InsetsHolder) owner;
            View view = (View) item;
            holder.accessCount--;
            if (holder.accessCount == 0) {
                ViewInsetsApi.attach(view, null);
                ViewInsets.setListener(view, null);
                view.removeOnAttachStateChangeListener(holder.insetsListener);
            }
        } else {
            ((RequestRunner) owner).requests.remove(item);
        }
    }
}
