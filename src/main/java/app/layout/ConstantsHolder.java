package app.layout;

import coroutine.DefaultValue;

import locals.LocalValue;

public abstract class ConstantsHolder {
    /**
     * One shared local value whose default is DefaultValue.INSTANCE.
     */
    public static final LocalValue DEFAULT_HOLDER = new LocalValue(DefaultValue.INSTANCE);
}
