/*
 * Turns the fields a FieldSet last stored in its hooked set into an accessor bound to an instance,
 * and lets callers mark that set as initialized.
 */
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
     * Keeps only Field entries and takes one through CollectionUtils.first; when none is left the
     * ValueHolder is still built, with a null field, so callers always get an object but not
     * always a field.
     */
    public final ValueHolder getAccessor(Object instance) {
        boolean hasNext = true;
        HashSet hashSet = this.fieldSet.hooked;
        boolean notEmpty = !hashSet.isEmpty();
        HashSet hooked = hashSet;
        if (!notEmpty) {
            hooked = null;
        }
        if (hooked == null) {
            hashSet = new HashSet();
        } else {
            Iterator it = hooked.iterator();
            HashSet fields = new HashSet();
            if (!it.hasNext()) {
                hasNext = false;
            }
            if (!hasNext) {
                it = null;
            }
            if (it != null) {
                while (it.hasNext()) {
                    Object next = it.next();
                    Field field = next instanceof Field ? (Field) next : null;
                    if (field != null) {
                        fields.add(field);
                    }
                }
            }
            hashSet = fields;
        }
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        Object first = hashSet != null ? CollectionUtils.first(hashSet) : null;
        return new ValueHolder(this, instance, (Field) first);
    }

    /**
     * Writes the flag onto the shared FieldSet, so every finder over that set sees it.
     */
    public final void markInitialized() {
        this.fieldSet.initialized = true;
    }
}
