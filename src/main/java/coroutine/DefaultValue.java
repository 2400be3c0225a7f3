package coroutine;

/** The value a composition local holds when nothing provides one. */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
