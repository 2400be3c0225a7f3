/*
 * Passes the arity straight to functions.Task and adds no behaviour.
 */
package app.font;

/** The function base class (functions.Task) as the settings code imports it. */
public abstract class Task extends functions.Task {
    public Task(int arity) {
        super(arity);
    }
}
