// Stands in for Compose UI's AndroidComposeView: the owner view that layout changes are reported to.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.convert.ViewHandle;
import layout.SnapshotObserver;

public class AndroidComposeView extends View implements ViewHandle {
    public final Switch switch__3 = new Switch();
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    /** Asks for a new layout pass after a node's layout changed. */
    public void instanceof__3(Object node) {
        requestLayout();
    }

    /** The view's helpers, down to the one that collects changed nodes. */
    public static final class Switch {
        public final Catch catch__3 = new Catch();
    }

    public static final class Catch {
        public final Assert assert__3 = new Assert();
    }

    public static final class Assert {
        public final List<Object> changed = new ArrayList<>();

        /** Records a node whose layout changed. */
        public void break__3(Object node) {
            changed.add(node);
        }
    }
}
