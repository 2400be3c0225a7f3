package app.runtime;

import kotlin.jvm.functions.Function0;

/** A composition local: the key of a provided value; defaultFactory makes it where none is. */
public class LocalValue {
    public final Function0<?> defaultFactory;

    public LocalValue(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
