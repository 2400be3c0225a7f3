package app.layout;

/**
 * Shared min and max wrappers, created once when this class loads.
 */
public abstract class BinaryOperations {
    public static final WrappedFunction MIN = new WrappedFunction(MinOperation.INSTANCE);
    public static final WrappedFunction MAX = new WrappedFunction(MaxOperation.INSTANCE);
}
