package insets;

import android.view.View;
import android.view.WindowInsets;

/** Keeps a holder's insets current, and asks for them again when the view is attached. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    private final InsetsHolder holder;

    public InsetsListener(InsetsHolder holder) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        holder.insets = insets;
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // The insets stay as they were until the view is attached again.
    }
}
