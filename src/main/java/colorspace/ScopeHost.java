package colorspace;

/** A colour space; a colour packed in it carries the space id in its low six bits. */
public final class ScopeHost {
    public final int id;

    ScopeHost(int id) {
        this.id = id;
    }
}
