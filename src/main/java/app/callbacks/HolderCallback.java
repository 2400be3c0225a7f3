/*
 * Disposable handle whose dispose writes null into its holder.
 */
package app.callbacks;

import app.holders.MutableHolder;
import app.runtime.ValueHolder;
import concurrent.Handle;

/** Clears its holder when disposed. */
public final class HolderCallback implements Handle {
    public final int kind;
    public final ValueHolder holder;

    public HolderCallback(int kind, ValueHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * The holder must be a MutableHolder or dispose throws; disposing again just writes null
     * again.
     */
    @Override
    public void dispose() {
        ((MutableHolder) holder).set(null);
    }
}
