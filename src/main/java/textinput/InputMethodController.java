/*
 * Ties a view to its input method manager and to a Keyboard helper that shows or hides the soft
 * keyboard for that view. The manager is fetched from the view's context on the Lazy's first
 * access, and Keyboard takes the manager as a parameter, so callers pass in
 * inputMethodManager.getValue().
 */
package textinput;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The view's input method manager, looked up on first use, and its soft keyboard calls. */
public final class InputMethodController {
    public final View view;
    public final Lazy<InputMethodManager> inputMethodManager;
    public final Keyboard keyboard;

    public InputMethodController(View view) {
        this.view = view;
        // Deferred, so the system service is looked up only on first use and that same manager is
        // reused afterwards.
        this.inputMethodManager = LazyKt.lazy(() -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.keyboard = new Keyboard(view);
    }

    /** Shows or hides the soft keyboard for a view. */
    public static final class Keyboard {
        final View view;

        Keyboard(View view) {
            this.view = view;
        }

        public void show(InputMethodManager manager) {
            // Flags 0 requests the keyboard with no extra show options.
            manager.showSoftInput(view, 0);
        }

        public void hide(InputMethodManager manager) {
            // Uses the view's window token, which identifies the window the keyboard is hidden
            // from.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
