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

    public MethodFinder(MethodSet methodSet, boolean z) {
        this.methodSet = methodSet;
        this.failed = z;
    }

    /**
     * getMethod() may return null, in which case the invoker receives a null method.
     */
    public final MethodInvoker getInvoker(Object obj) {
        return new MethodInvoker(this, obj, getMethod());
    }

    /**
     * Returns the first Method in the hooked set, skipping other member kinds, or null when there
     * is none.
     */
    public final Method getMethod() {
        boolean z = true;
        HashSet hashSet = this.methodSet.hooked;
        boolean z2 = !hashSet.isEmpty();
        HashSet obj = hashSet;
        if (!z2) {
            obj = null;
        }
        if (obj == null) {
            hashSet = new HashSet();
        } else {
            Iterator it = obj.iterator();
            HashSet hashSet3 = new HashSet();
            if (!it.hasNext()) {
                z = false;
            }
            if (!z) {
                it = null;
            }
            if (it != null) {
                while (it.hasNext()) {
                    Object next = it.next();
                    Method method = next instanceof Method ? (Method) next : null;
                    if (method != null) {
                        hashSet3.add(method);
                    }
                }
            }
            hashSet = hashSet3;
        }
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        // HashSet order is unspecified, so with several matches any one may be returned.
        Object orNull = hashSet != null ? CollectionUtils.first(hashSet) : null;
        if (orNull == null) {
            return null;
        }
        return (Method) orNull;
    }
}
