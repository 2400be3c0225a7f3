/*
 * Immutable pair of the Android context and the LoaderConfig that a font request is built from.
 */
package app.emoji;

import android.content.Context;

import app.options.LoaderConfig;

/** Loads emoji metadata through a font request made from config. */
public final class RequestLoader {
    public final Context context;
    public final LoaderConfig config;

    public RequestLoader(Context context, LoaderConfig config) {
        this.context = context;
        this.config = config;
    }
}
