package app.layout;

import hook.param.HookParam;

/**
 * Transformer whose result is always defaultValue, whatever the input.
 */
public final class DefaultTag extends lambdas.Task implements functions.Transformer {

    public final Object defaultValue = "";

    public DefaultTag() {
        super(1);
    }

    @Override
    public final Object invoke(Object params) {
        // The cast still throws for an argument that is not a HookParam.
        HookParam param = (HookParam) params;

        return defaultValue;
    }
}
