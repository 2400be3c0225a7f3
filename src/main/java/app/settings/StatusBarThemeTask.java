package app.settings;

import app.functions.BiTransformer;
import app.result.VoidResult;
import app.runtime.ComposableBlock;
import app.runtime.ComposerImpl;
import cn.melberia.hxds.MainActivity;

import functions.Task;

/**
 * Composable bodies of the settings screen, by kind: 0 is the top bar (the title), 2 the root
 * content (MainActivity.showPermissionDialog).
 */
public final class StatusBarThemeTask extends Task implements BiTransformer {
    public final MainActivity activity;
    public final int kind;

    public StatusBarThemeTask(MainActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (kind == 0) {
            ComposableBlock.text(c, activity.getTitle());
        } else if (kind == 2) {
            MainActivity.showPermissionDialog(activity, c, 0);
        } else {
            throw new IllegalStateException("kind " + kind);
        }
        return VoidResult.INSTANCE;
    }
}
