/*
 * A restart block holding a changed value, a kind and a target; calling it with a composer reruns
 * the matching composable.
 */
package app.geometry;

import app.functions.BiTransformer;
import app.result.VoidResult;
import app.runtime.Composer;
import cn.melberia.hxds.MainActivity;

import functions.Task;

/** Restart blocks of the merged kinds; kind 3 runs MainActivity.showPermissionDialog again. */
public final class UpdateBlock extends Task implements BiTransformer {
    public final int changed;
    public final int kind;
    public final Object target;

    public UpdateBlock(int changed, int kind, Object target) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call(Object composer, Object force) {
        // Only kind 3 is handled; any other kind fails with an IllegalStateException that names
        // it.
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        // The stored changed flags are passed on as they were captured.
        MainActivity.showPermissionDialog((MainActivity) target, (Composer) composer, changed);
        return VoidResult.INSTANCE;
    }
}
