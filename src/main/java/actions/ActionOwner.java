/*
 * Runs a numbered action with an argument and returns the result.
 */
package actions;

/** Carries out the actions that ActionInvokers name. */
public interface ActionOwner {
    Object perform(int action, Object argument);
}
