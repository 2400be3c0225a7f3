/*
 * Wraps a two-argument callback fed from an AnimationState.
 */
package animation;

import kotlin.jvm.functions.Function2;

/** Calls step with an animation's value and velocity on each frame. */
public final class UpdateBlock {
    public final Function2<Object, Object, ?> step;

    public UpdateBlock(Function2<Object, Object, ?> step) {
        this.step = step;
    }

    public void update(AnimationState state) {
        // Velocity is converted back through the state's converter, so step sees both in the
        // value's type.
        step.invoke(state.value, state.converter.fromVector(state.velocity));
    }
}
