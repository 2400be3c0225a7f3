/*
 * Exposes kotlinx's null surrogate for comparisons against raw state flow values.
 */
package app.atomic;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class AtomicMarkers {
    /** kotlinx's stand-in for a null state flow value. */
    public static final Object nullValue = NullSurrogateKt.NULL;

    private AtomicMarkers() {
    }
}
