/*
 * Wraps an optional HookArgs and exposes the instance behind it, failing when there is none.
 */
package hook.param;

import args.HookArgs;

import java.util.HashMap;

public final class HookParam
{
    public static boolean enabled;
    public HookArgs param;

    static {
        new HashMap();
    }

    public HookParam() {
        this.param = null;
    }

    /**
     * Never returns null: a null param, or a null result from getInstance as on a static member,
     * throws IllegalStateException.
     */
    public final Object getParam() {
        final HookArgs param = this.param;
        Object target;
        if (param != null) {
            target = param.getInstance();
        }
        else {
            target = null;
        }
        if (target != null) {
            return target;
        }
        throw new IllegalStateException("HookParam instance got null! Is this a static member?");
    }

    @Override
    public final String toString() {
        return "HookParam by " + this.param;
    }
}
