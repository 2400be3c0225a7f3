package app.layout2;

import app.keys.Key;

public final class LayoutKeys {
    /** Whether a scrollable container is around; none is by default. */
    public static final Key DEFAULT_KEY = new Key(Boolean.FALSE);

    private LayoutKeys() {
    }
}
