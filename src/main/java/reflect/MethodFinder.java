/*
 * Picks one Method from a MethodSet's hooked set and builds a MethodInvoker for it, carrying a
 * flag that tells whether MethodSet.resolve() caught an error.
 */
package reflect;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;

import invoker.MethodInvoker;

import util.CollectionUtils;

public final class MethodFinder {

    public final MethodSet methodSet;

    // Set when the lookup failed
    public final boolean failed;

    public MethodFinder(MethodSet methodSet, boolean failed) {
        this.methodSet = methodSet;
        this.failed = failed;
    }

    /**
     * getMethod() may return null, and the invoker is then built with a null method; failed is not
     * checked here.
     */
    public final MethodInvoker getInvoker(Object instance) {
        return new MethodInvoker(this, instance, getMethod());
    }

    /**
     * Filters the hooked set down to Method instances; since the set is a HashSet, which of
     * several methods comes back is not tied to insertion order, and an empty set gives null.
     */
    public final Method getMethod() {
        boolean hasNext = true;
        HashSet hashSet = this.methodSet.hooked;
        boolean notEmpty = !hashSet.isEmpty();
        HashSet hooked = hashSet;
        if (!notEmpty) {
            hooked = null;
        }
        if (hooked == null) {
            hashSet = new HashSet();
        } else {
            Iterator it = hooked.iterator();
            HashSet methods = new HashSet();
            if (!it.hasNext()) {
                hasNext = false;
            }
            if (!hasNext) {
                it = null;
            }
            if (it != null) {
                while (it.hasNext()) {
                    Object next = it.next();
                    Method method = next instanceof Method ? (Method) next : null;
                    if (method != null) {
                        methods.add(method);
                    }
                }
            }
            hashSet = methods;
        }
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        Object first = hashSet != null ? CollectionUtils.first(hashSet) : null;
        if (first == null) {
            return null;
        }
        return (Method) first;
    }
}
