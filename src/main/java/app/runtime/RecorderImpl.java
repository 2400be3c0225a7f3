package app.runtime;

/** The composer's groups, remembered values and changed checks under the names layout code calls. */
public interface RecorderImpl extends Recorder {
    void startGroup(int key);

    void endGroup(boolean flag);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    Object consume(Object local);

    default Object storedValue() {
        return rememberedValue();
    }

    default void storeValue(Object value) {
        updateRememberedValue(value);
    }

    default boolean hasChanged(Object value) {
        return changed(value);
    }
}
