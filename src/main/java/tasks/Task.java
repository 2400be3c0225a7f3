/*
 * Passes the arity on to functions.Task and adds no behaviour under this package.
 */
package tasks;

/** Base of the function classes: arity is the number of arguments that they take. */
public abstract class Task extends functions.Task {
    public Task(int arity) {
        super(arity);
    }
}
