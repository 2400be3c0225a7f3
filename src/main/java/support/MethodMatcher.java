/*
 * Bundles a method set, a match type and int flags into one fixed condition; the class does no
 * matching itself and leaves evaluation to whoever reads its fields.
 */
package support;

import async.task.MatchType;

import reflect.MethodSet;

/** A condition on the methods of a lookup, matched by order or by value; flags name its parts. */
public final class MethodMatcher {
    public final MethodSet methodSet;
    public final MatchType type;
    public final int flags;

    public MethodMatcher(MethodSet methodSet, MatchType type, int flags) {
        this.methodSet = methodSet;
        this.type = type;
        this.flags = flags;
    }
}
