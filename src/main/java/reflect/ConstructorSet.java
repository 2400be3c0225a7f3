/*
 * Collects a class's constructors through a lazily computed set, copies them into the hooked set
 * inherited from HookManager and logs each one with the time the lookup took. ConstructorFinder
 * then reads that hooked set.
 */
package reflect;

import lazyinit.ValueHolder;

import async.task.HookManager;

import logging.Logger;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Iterator;

import cache.ClassCache;

import result.Lazy;

import util.CollectionUtils;

public final class ConstructorSet extends HookManager {

    public final Class hostClass;
    public final ClassCache cache;
    public final Class searchClass;
    /**
     * Lazy wrapper over a ValueHolder built with this set; find() casts its value to a HashSet.
     */
    public final Lazy constructors;

    public ConstructorSet(Class cls) {
        super("Constructor");
        this.hostClass = cls;
        this.cache = new ClassCache();
        this.searchClass = cls;
        ValueHolder valueHolder = new ValueHolder(25, this);
        this.constructors = new Lazy(valueHolder);
    }

    /**
     * hooked is cleared before it is refilled, so an empty result leaves it empty instead of
     * holding an earlier lookup's constructors. The timing includes getting the lazy value.
     */
    public final void find() {
        if (this.hostClass == null) {
            throw new IllegalStateException("classSet is null");
        }
        long start = System.currentTimeMillis();
        HashSet found = (HashSet) this.constructors.getValue();
        HashSet hooked = this.hooked;
        hooked.clear();
        boolean notEmpty = !found.isEmpty();
        if (!notEmpty) {
            found = null;
        }
        if (found != null) {
            hooked.addAll(found);
            Constructor constructor = (Constructor) CollectionUtils.first(found);
            // Only the first constructor goes to the logger, and only while its enabled flag is
            // set; the per-member timing lines below go through logError either way.
            if (constructor != null) {
                Logger logger = this.logger;
                if (logger.enabled) {
                    logger.log(constructor);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (!(!hooked.isEmpty())) {
            hooked = null;
        }
        if (hooked != null) {
            Iterator it = hooked.iterator();
            while (it.hasNext()) {
                logError("Find Constructor [" + it.next() + "] takes " + elapsed + "ms");
            }
        }
    }

    @Override // async.task.HookManager
    public final Class getHostClass() {
        return this.hostClass;
    }
}
