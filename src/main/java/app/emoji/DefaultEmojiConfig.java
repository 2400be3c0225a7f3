/*
 * Builds an EmojiConfig around a loader: a ContextLoader for a bare context, or a RequestLoader
 * when a LoaderConfig is also given.
 */
package app.emoji;

import android.content.Context;

import ui.graphics.CompatUtils;

import app.provider.ContextLoader;

import app.options.LoaderConfig;

public final class DefaultEmojiConfig extends EmojiConfig {
    public static final CompatUtils SHARED_LOCK = new CompatUtils();

    public DefaultEmojiConfig(final Context context) {
        super(new ContextLoader(context, 1));
        // Only this constructor changes weight; the other keeps the inherited value.
        weight = 0x1;
    }

    public DefaultEmojiConfig(final Context context, final LoaderConfig config) {
        super(new RequestLoader(context, config));
    }
}
