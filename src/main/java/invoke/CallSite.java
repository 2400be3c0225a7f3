package invoke;

import holders.Holder;
import holders.TypeHolder;

import sources.MemberSource;
import sources.TypeSource;

/**
 * Groups the holders for one call's member, target and arguments with two type holders.
 */
public final class CallSite {

    public final Holder member;

    public final Holder target;

    public final Holder args;
    public final TypeHolder firstType;
    public final TypeHolder secondType;

    public CallSite(MemberSource memberSource, MemberSource memberSource2, MemberSource memberSource3, TypeSource typeSource, TypeSource typeSource2) {
        this.member = memberSource;
        this.target = memberSource2;
        this.args = memberSource3;
        this.firstType = typeSource;
        this.secondType = typeSource2;
    }

    /**
     * The cast fails if the args holder yields anything other than an Object array.
     */
    public final Object[] getArgs() {
        Object obj = this.args.get();
        return (Object[]) obj;
    }

    public final Object getTarget() {
        return this.target.get();
    }
}
