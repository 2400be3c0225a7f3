/*
 * Gives the layout code's function classes a fixed argument count through functions.Task.
 */
package app.lambda;

/** Base of the function classes of the layout code; arity is the number of arguments. */
public abstract class Task extends functions.Task {
    public Task(int arity) {
        super(arity);
    }
}
