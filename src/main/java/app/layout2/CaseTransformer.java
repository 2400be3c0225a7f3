/*
 * A single transformer whose behavior is chosen by caseIndex. Case 0 converts the value to a
 * float, passes it to whatever Transformer the holder currently holds, and returns
 * VoidResult.INSTANCE. Every other case returns a new HolderCallback built from the holder.
 */
package app.layout2;

import app.callbacks.HolderCallback;
import app.functions.Transformer;
import app.holders.MutableHolder;
import app.results.VoidResult;
import app.runtime.EffectScope;
import app.runtime.ValueHolder;
import app.support.Task;

public final class CaseTransformer extends Task implements Transformer
{
    public final int caseIndex;
    public final ValueHolder holder;

    public CaseTransformer(MutableHolder holder, int caseIndex)
    {
        super(1);
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public Object apply(Object value)
    {
        switch (caseIndex)
        {
        case 0:
            ((Transformer) holder.getValue()).apply(((Number) value).floatValue());
            return VoidResult.INSTANCE;
        default:
            EffectScope effectScope = (EffectScope) value;
            return new HolderCallback(2, holder);
        }
    }
}
