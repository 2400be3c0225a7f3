/*
 * Records how many arguments a function class takes, fixed at construction.
 */
package functions;

/** Base of the function classes: arity is the number of arguments that they take. */
public abstract class Task {
    public final int arity;

    public Task(int arity) {
        this.arity = arity;
    }
}
