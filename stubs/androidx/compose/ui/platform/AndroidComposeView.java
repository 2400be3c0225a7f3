// Stands in for Compose UI's AndroidComposeView: the owner view that layout changes are reported to.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.convert.ViewHandle;
import layout.SnapshotObserver;

public class AndroidComposeView extends View implements ViewHandle {
    public final MeasureAndLayoutDelegate measureAndLayoutDelegate = new MeasureAndLayoutDelegate();
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    /** Asks for a new layout pass after a node's layout changed. */
    public void scheduleMeasureAndLayout(Object nodeToRemeasure) {
        // nodeToRemeasure is ignored; Compose walks up from that node and often only invalidates
        // instead of requesting layout.
        requestLayout();
    }

    /** Measures and lays out the view's nodes; holds the dispatcher of positioned callbacks. */
    public static final class MeasureAndLayoutDelegate {
        public final OnPositionedDispatcher onPositionedDispatcher = new OnPositionedDispatcher();
    }

    /** Collects the nodes whose position changed, for their onPositioned callbacks. */
    public static final class OnPositionedDispatcher {
        public final MutableVector layoutNodes = new MutableVector();
    }

    public static final class MutableVector {
        public final List<Object> changed = new ArrayList<>();

        /** Records a node whose layout changed. */
        public void add(Object node) {
            changed.add(node);
        }
    }
}
