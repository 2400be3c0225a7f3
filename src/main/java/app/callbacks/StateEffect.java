/*
 * Effect handle tied to a held start event: apply returns the handle itself, and dispose turns any
 * start still held into a cancel event.
 */
package app.callbacks;

import app.functions.Transformer;
import app.holders.MutableHolder;
import app.state.EventSource;
import concurrent.Handle;
import events.CancelEvent;
import events.StartEvent;

/** Effect whose disposal cancels the interaction left in header at source and clears header. */
public final class StateEffect implements Transformer, Handle {
    public final MutableHolder header;
    public final EventSource source;
    public final int kind;

    public StateEffect(MutableHolder header, EventSource source, int kind) {
        this.header = header;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        return this;
    }

    @Override
    public void dispose() {
        Object start = header.getValue();
        // Only a held start is cancelled, so a second dispose, or one after the start was cleared,
        // does nothing; header is cleared whatever tryEmit returns.
        if (start != null) {
            source.tryEmit(new CancelEvent((StartEvent) start));
            header.set(null);
        }
    }
}
