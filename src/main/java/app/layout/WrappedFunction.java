package app.layout;

/**
 * Concrete FunctionWrapper that adds nothing beyond storing the given function.
 */
public final class WrappedFunction extends FunctionWrapper {
    public WrappedFunction(functions.TwoArgFunction function) {
        super(function);
    }
}
