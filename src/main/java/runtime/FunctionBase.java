/*
 * Abstract base that passes an arity up to Task unchanged.
 */
package runtime;

import functions.Task;

/** Base of the function classes, as functions.Task. */
public abstract class FunctionBase extends Task {
    public FunctionBase(int arity) {
        super(arity);
    }
}
