/*
 * Function object that forwards each call to its owner, tagging it with a fixed action number so
 * one owner can serve many actions.
 */
package actions;

import function.Transformer;

/** Runs action number `action` of its owner with the argument it is given. */
public final class ActionInvoker implements Transformer {
    private final ActionOwner owner;
    private final int action;

    public ActionInvoker(ActionOwner owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invokeSuspend(Object argument) {
        return owner.perform(action, argument);
    }
}
