package layout;

import java.util.LinkedHashMap;
import java.util.Map;

import callbacks.Transformer;

/** Runs blocks whose reads are observed, keeping for each scope what to call on a change. */
public final class SnapshotObserver {
    public final Map<Object, Transformer> observed = new LinkedHashMap<>();

    public void observeReads(Object scope, Transformer onChanged, Runnable block) {
        observed.put(scope, onChanged);
        block.run();
    }
}
