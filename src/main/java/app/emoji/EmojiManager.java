/*
 * init is synchronized, so racing first calls still create only one manager. The volatile field
 * lets get read it without locking, seeing either null or a fully built manager.
 */
package app.emoji;

/** The emoji support set up once for the process; get() is null until init. */
public final class EmojiManager {
    private static volatile EmojiManager instance;

    public final EmojiConfig config;

    private EmojiManager(EmojiConfig config) {
        this.config = config;
    }

    /** Sets up the instance with config on the first call; later calls keep the first. */
    public static synchronized EmojiManager init(EmojiConfig config) {
        if (instance == null) {
            instance = new EmojiManager(config);
        }
        return instance;
    }

    public static EmojiManager get() {
        return instance;
    }
}
