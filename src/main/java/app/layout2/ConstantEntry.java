/*
 * A fixed keyed entry that pairs LayoutKeys.DEFAULT_KEY with true, shared through the single
 * INSTANCE.
 */
package app.layout2;

import app.keys.Key;
import app.keys.KeyedValue;

public final class ConstantEntry implements KeyedValue
{
    public static final ConstantEntry INSTANCE = new ConstantEntry();
    public static final Key KEY = LayoutKeys.DEFAULT_KEY;
    public static final boolean VALUE = true;

    @Override
    public Key getKey()
    {
        return KEY;
    }

    @Override
    public Object getValue()
    {
        // Boolean.valueOf returns the cached Boolean.TRUE, so every call gives back the same
        // object.
        return Boolean.valueOf(VALUE);
    }
}
