/*
 * Records a boolean into a ValueHolder: transform casts its argument to Boolean and hands it to
 * dispatch, which adds it to target, then returns the shared VoidResult instance. The same call
 * runs for every mode value.
 */
package hook.dispatch;

import results.VoidResult;

import functions.Transformer;

import common.ValueHolder;

import tasks.Task;

public final class BooleanDispatcher extends Task implements Transformer {
    public final int mode;
    public final ValueHolder target;

    public BooleanDispatcher(ValueHolder target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    public final void dispatch(boolean value) {
        switch (this.mode) {
            case 0:
                this.target.addValue(value);
                return;
            case 1:
                this.target.addValue(value);
                return;
            default:
                this.target.addValue(value);
                return;
        }
    }

    @Override
    public final Object transform(Object arg) {
        VoidResult result = VoidResult.INSTANCE;
        switch (this.mode) {
            case 0:
                // A non-Boolean argument throws ClassCastException here, and null fails when it is
                // unboxed to boolean.
                dispatch((Boolean) arg);
                return result;
            case 1:
                dispatch((Boolean) arg);
                return result;
            default:
                dispatch((Boolean) arg);
                return result;
        }
    }
}
