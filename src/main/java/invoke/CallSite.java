/*
 * Bundles the holders for one reflective call: a member, the target object, the argument array and
 * two types, read back through getArgs and getTarget.
 */
package invoke;

import holders.Holder;
import holders.TypeHolder;

import sources.MemberSource;
import sources.TypeSource;

public final class CallSite {

    public final Holder member;

    public final Holder target;

    public final Holder args;
    public final TypeHolder firstType;
    public final TypeHolder secondType;

    public CallSite(MemberSource member, MemberSource target, MemberSource args, TypeSource firstType, TypeSource secondType) {
        this.member = member;
        this.target = target;
        this.args = args;
        this.firstType = firstType;
        this.secondType = secondType;
    }

    /**
     * Throws ClassCastException when the args holder yields something other than an Object array.
     */
    public final Object[] getArgs() {
        return (Object[]) this.args.get();
    }

    public final Object getTarget() {
        return this.target.get();
    }
}
