package app.layout;

import flow.ContentNode;

import runtime.MutableValue;

/**
 * Mutable per-node state; pending starts null and sharedState starts true.
 */
public final class NodeState {

    public boolean dirty;

    public Object content;

    public functions.TwoArgFunction function;

    public runtime.PendingChange pending;

    public final MutableValue sharedState;

    public NodeState(ContentNode content, tracking.TrackedLambda function) {
        this.content = content;
        this.function = function;

        pending = null;
        sharedState = lambdas.FontLoader.stateOf(Boolean.TRUE);
    }
}
