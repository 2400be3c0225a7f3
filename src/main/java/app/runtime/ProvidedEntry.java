package app.runtime;

/** A value provided for a composition local. */
public final class ProvidedEntry {
    public final Object local;
    public final Object value;

    public ProvidedEntry(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
