/*
 * Holds the Context and mode that an emoji metadata loader reads from.
 */
package app.provider;

import android.content.Context;

/** Loads emoji metadata from the context, in the given mode. */
public final class ContextLoader {
    public final Context context;
    public final int mode;

    public ContextLoader(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
