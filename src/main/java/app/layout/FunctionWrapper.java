package app.layout;

/**
 * Holds a two-argument function whose reference never changes after construction.
 */
public abstract class FunctionWrapper {
    public final functions.TwoArgFunction function;

    public FunctionWrapper(functions.TwoArgFunction function) {
        this.function = function;
    }
}
