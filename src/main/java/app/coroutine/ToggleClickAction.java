/*
 * A click handler that reads the toggle's current value and passes its negation to the target's
 * onValueChange. A value other than TRUE, including null, counts as off, so the target then
 * receives true.
 */
package app.coroutine;

import function.Transformer;
import interaction.ActionTarget;
import toggle.ToggleState;

/** The click action of a toggle: hands the flipped state to the target; true as handled. */
public final class ToggleClickAction implements Transformer {
    private final ActionTarget target;
    private final ToggleState toggle;

    public ToggleClickAction(ActionTarget target, ToggleState toggle) {
        this.target = target;
        this.toggle = toggle;
    }

    @Override
    public Object invokeSuspend(Object ignored) {
        target.onValueChange(!ToggleSupport.isOn(toggle));
        return Boolean.TRUE;
    }
}
