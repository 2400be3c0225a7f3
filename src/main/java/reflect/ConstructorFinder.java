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
        boolean z = true;
        HashSet hashSet = this.constructorSet.hooked;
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
                    // Non-constructor members in the hooked set are skipped, so a set holding only
                    // methods or fields gives null.
                    Constructor constructor = next instanceof Constructor ? (Constructor) next : null;
                    if (constructor != null) {
                        hashSet3.add(constructor);
                    }
                }
            }
            hashSet = hashSet3;
        }
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        // HashSet has no defined order, so with several matches any one of them may come back.
        Object orNull = hashSet != null ? CollectionUtils.first(hashSet) : null;
        if (orNull == null) {
            return null;
        }
        return (Constructor) orNull;
    }
}
