package reflect;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;

import common.ValueHolder;

import util.CollectionUtils;

public final class FieldFinder {

    public final FieldSet fieldSet;

    public FieldFinder(FieldSet fieldSet) {
        this.fieldSet = fieldSet;
    }

    /**
     * The accessor always gets built, taking a null field when no Field was found.
     */
    public final ValueHolder getAccessor(Object obj) {
        boolean z = true;
        HashSet hashSet = this.fieldSet.hooked;
        boolean z2 = !hashSet.isEmpty();
        HashSet obj2 = hashSet;
        if (!z2) {
            obj2 = null;
        }
        if (obj2 == null) {
            hashSet = new HashSet();
        } else {
            Iterator it = obj2.iterator();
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
                    // Non-Field members in the hooked set are skipped.
                    Field field = next instanceof Field ? (Field) next : null;
                    if (field != null) {
                        hashSet3.add(field);
                    }
                }
            }
            hashSet = hashSet3;
        }
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        Object orNull = hashSet != null ? CollectionUtils.first(hashSet) : null;
        return new ValueHolder(this, obj, (Field) orNull);
    }

    /**
     * Only sets the flag on the field set.
     */
    public final void markInitialized() {
        this.fieldSet.initialized = true;
    }
}
