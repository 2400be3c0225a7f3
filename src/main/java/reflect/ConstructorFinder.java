/*
 * Reads the members a ConstructorSet last stored in its hooked set, keeps only Constructor
 * instances and hands back one of them, so ConstructorSet.find() must run first for anything to be
 * found.
 */
package reflect;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Iterator;

import util.CollectionUtils;

public final class ConstructorFinder {

    public final ConstructorSet constructorSet;

    public ConstructorFinder(ConstructorSet constructorSet) {
        this.constructorSet = constructorSet;
    }

    // First found constructor, or null when nothing was found
    public final Constructor getConstructor() {
        boolean hasNext = true;
        HashSet hashSet = this.constructorSet.hooked;
        boolean notEmpty = !hashSet.isEmpty();
        HashSet hooked = hashSet;
        if (!notEmpty) {
            hooked = null;
        }
        if (hooked == null) {
            hashSet = new HashSet();
        } else {
            Iterator it = hooked.iterator();
            HashSet constructors = new HashSet();
            if (!it.hasNext()) {
                hasNext = false;
            }
            if (!hasNext) {
                it = null;
            }
            if (it != null) {
                while (it.hasNext()) {
                    Object next = it.next();
                    Constructor constructor = next instanceof Constructor ? (Constructor) next : null;
                    if (constructor != null) {
                        constructors.add(constructor);
                    }
                }
            }
            hashSet = constructors;
        }
        // An empty filtered set becomes null, so CollectionUtils.first is not called on it and the
        // method returns null.
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        Object first = hashSet != null ? CollectionUtils.first(hashSet) : null;
        if (first == null) {
            return null;
        }
        return (Constructor) first;
    }
}
