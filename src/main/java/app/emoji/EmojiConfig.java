/*
 * Base set-up holding a fixed loader and a mutable weight for subclasses.
 */
package app.emoji;

/** Emoji set-up: the loader that gets the metadata, and a weight. */
public abstract class EmojiConfig {
    public final Object loader;
    public int weight;

    protected EmojiConfig(Object loader) {
        this.loader = loader;
    }
}
