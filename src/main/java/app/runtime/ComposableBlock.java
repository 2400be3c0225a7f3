package app.runtime;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.functions.TriTransformer;
import app.locals.LocalProvider;
import app.result.VoidResult;
import app.state.BooleanState;
import cn.melberia.hxds.ConfigSelectionDialog;
import cn.melberia.hxds.MainActivity;

import functions.Task;

/**
 * Composable content bodies (padding, composer, changed), by kind: 2 is the settings content, an
 * entry that opens the intercept-configuration dialog when the permissions are granted, else a
 * notice that they are missing.
 */
public final class ComposableBlock extends Task implements TriTransformer {
    public static final String ENTRY = "\u62e6\u622a\u914d\u7f6e";
    public static final String NOTICE = "\u7f3a\u5c11\u5b58\u50a8\u6216\u5b89\u88c5\u6743\u9650";

    public final BooleanState granted;
    public final Context context;
    public final int kind;

    public ComposableBlock(BooleanState granted, Context context, MainActivity activity, int kind) {
        super(3);
        this.granted = granted;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object padding, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        if (granted.getValue()) {
            text(c, ENTRY).setOnClickListener(v -> new ConfigSelectionDialog(context).showConfigurations());
        } else {
            text(c, NOTICE);
        }
        return VoidResult.INSTANCE;
    }

    /** Shows text as a TextView in the view that hosts the composition. */
    public static TextView text(ComposerImpl composer, CharSequence text) {
        ViewGroup host = (ViewGroup) composer.consume(LocalProvider.getLocalView());
        TextView view = new TextView(host.getContext());
        view.setText(text);
        host.addView(view);
        return view;
    }
}
