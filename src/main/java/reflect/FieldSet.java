/*
 * Finds a class's fields through Members.fields with a FieldCache, stores them in the inherited
 * hooked set and logs each with the lookup time; resolve() wraps that in error handling and
 * returns a FieldFinder over the set.
 */
package reflect;

import java.util.HashSet;
import java.util.Iterator;

import async.task.HookManager;

import members.Members;

import cache.FieldCache;

import result.ResultErrors;
import app.result.Failure;

public final class FieldSet extends HookManager {

    public final Class hostClass;
    public final FieldCache cache;
    public final Class searchClass;

    public FieldSet(Class cls) {
        super("Field");
        this.hostClass = cls;
        this.cache = new FieldCache();
        this.searchClass = cls;
    }

    /**
     * Any Throwable from find() becomes a Failure, goes to reportError and is replaced by a fresh
     * FieldFinder, so callers always get a finder, whose accessor may then carry a null field.
     */
    public final FieldFinder resolve() {
        Object outcome;
        try {
            find();
            outcome = new FieldFinder(this);
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        Throwable error = ResultErrors.getError(outcome);
        if (error != null) {
            reportError(this, error);
            return new FieldFinder(this);
        }
        return (FieldFinder) outcome;
    }

    public final void find() {
        if (this.hostClass == null) {
            throw new IllegalStateException("classSet is null");
        }
        long start = System.currentTimeMillis();
        // Members.fields runs before hooked is cleared, so if it throws, the hooked set keeps the
        // previous lookup's fields.
        HashSet fields = Members.fields(this.searchClass, this.cache);
        HashSet hashSet = this.hooked;
        hashSet.clear();
        if (!(!fields.isEmpty())) {
            fields = null;
        }
        if (fields != null) {
            hashSet.addAll(fields);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                logError("Find Field [" + it.next() + "] takes " + elapsed + "ms");
            }
        }
    }

    @Override // async.task.HookManager
    public final Class getHostClass() {
        return this.hostClass;
    }
}
