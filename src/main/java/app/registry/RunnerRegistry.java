/*
 * Removes info from the shared running set without locks. It rebuilds the set without info and
 * compare-and-sets it, retrying when another thread changed the set first.
 */
package app.registry;

import app.collection.LinkedSet;
import app.runtime.RecomposerState;

public final class RunnerRegistry {
    private RunnerRegistry() {
    }

    public static void remove(Object info) {
        while (true) {
            Object value = RecomposerState.running.getValue();
            LinkedSet set = ((LinkedSet) value).without(info);
            // When without gives back the very same set there is nothing to write, so the loop
            // ends.
            if (set == value || RecomposerState.running.compareAndSet(value, set)) {
                return;
            }
        }
    }
}
