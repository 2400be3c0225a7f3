package app.emoji;

/**
 * Both methods are abstract, so every subclass must handle success and failure.
 */
public abstract class LoadCallback {

    /**
     * Called when loading has succeeded.
     */
    public abstract void onSuccess();

    /**
     * Called when loading has failed.
     */
    public abstract void onFailure();
}
