// Stand-in for Compose UI's ComposeView: composes its content with the project's ComposerImpl when
// attached (no renderer), providing the local context and itself as the local view; the leaf
// pieces add plain views to it, one under another.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.LinearLayout;

import app.compose.ComposableLambda;
import app.locals.LocalProvider;
import app.runtime.ComposerImpl;

import java.util.Map;

public class ComposeView extends LinearLayout {
    private final ComposerImpl composer = new ComposerImpl();
    private ComposerImpl parent;
    private ComposableLambda content;
    private boolean pending;

    public ComposeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The composition whose locals this one inherits; null for none. */
    public void setParentCompositionContext(ComposerImpl parent) {
        this.parent = parent;
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        pending = true;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pending) {
            compose();
        }
    }

    private void compose() {
        pending = false;
        removeAllViews();
        // With no parent, locals start empty; ComposeView would instead find a parent composition
        // from the view tree or window.
        Map<Object, Object> locals = parent == null ? new java.util.HashMap<>() : parent.currentLocals();
        locals.put(LocalProvider.getLocalContext(), getContext());
        locals.put(LocalProvider.getLocalView(), this);
        composer.compose(locals, content);
    }
}
