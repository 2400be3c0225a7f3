package app.support;

import app.base.Slots;
import app.element.ElementChain;
import app.element.EmptyChain;
import app.holders.MutableHolder;
import app.runtime.RecorderImpl;
import app.runtime.StateCell;

public final class FontLoader {
    private FontLoader() {
    }

    /**
     * Packs constraints as ConstraintsBits reads them: 16 bits each, min width highest; each max
     * is stored plus one, Integer.MAX_VALUE as 0 (unbounded). Values must stay below 65535.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) minWidth << 48 | (long) packMax(maxWidth) << 32 | (long) minHeight << 16 | packMax(maxHeight);
    }

    private static int packMax(int max) {
        return max == Integer.MAX_VALUE ? 0 : max + 1;
    }

    /** A state remembered by composer that holds the latest value given. */
    public static MutableHolder rememberLatest(Object value, RecorderImpl composer) {
        Object held = composer.storedValue();
        if (held == Slots.EMPTY) {
            held = createState(value);
            composer.storeValue(held);
        }
        ((MutableHolder) held).set(value);
        return (MutableHolder) held;
    }

    /** The empty chain followed by element: element itself. */
    public static Object attach(EmptyChain chain, ElementChain element) {
        return element;
    }

    /** A new mutable state holding value. */
    public static StateCell createState(Object value) {
        return new StateCell(value);
    }
}
