/*
 * Configures a method lookup on a class through a MethodCache (return type, modifier flags,
 * parameter types), runs it with Members.methods, stores the result in the inherited hooked set
 * and logs it. resolve() and resolveAndLog() wrap find() so errors are reported instead of thrown,
 * and MethodFinder reads the hooked set afterwards.
 */
package reflect;

import async.task.HookManager;
import async.task.MatchType;

import logging.Logger;

import support.MethodMatcher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import members.Members;
import members.NullType;

import cache.MethodCache;

import result.ResultErrors;
import app.result.Failure;

import util.CollectionUtils;

public final class MethodSet extends HookManager {

    public final Class hostClass;
    public final MethodCache cache;
    /**
     * Unlike the other fields this one is not final, so the searched class can differ from
     * hostClass; find() only checks hostClass for null.
     */
    public Class searchClass;

    public MethodSet(Class cls) {
        super("Method");
        this.hostClass = cls;
        this.cache = new MethodCache();
        this.searchClass = cls;
    }

    public final void find() {
        if (this.hostClass == null) {
            throw new IllegalStateException("classSet is null");
        }
        long start = System.currentTimeMillis();
        // The cache is passed in here, so values put there by setReturnType, withFlags or
        // setParameterTypes only count for a find() that runs after them. If this call throws,
        // hooked is not yet cleared and keeps the earlier methods.
        HashSet methods = Members.methods(this.searchClass, this.cache);
        HashSet hashSet = this.hooked;
        hashSet.clear();
        if (!(!methods.isEmpty())) {
            methods = null;
        }
        if (methods != null) {
            hashSet.addAll(methods);
            Method method = (Method) CollectionUtils.first(methods);
            if (method != null) {
                Logger logger = this.logger;
                if (logger.enabled) {
                    logger.log(method);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (!(!hashSet.isEmpty())) {
            hashSet = null;
        }
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                logError("Find Method [" + it.next() + "] takes " + elapsed + "ms");
            }
        }
    }

    @Override // async.task.HookManager
    public final Class getHostClass() {
        return this.hostClass;
    }

    /**
     * On a caught Throwable the error goes to reportError and the finder comes back with failed
     * set to true; hooked may then still hold an earlier lookup's methods.
     */
    public final MethodFinder resolve() {
        Object outcome;
        try {
            find();
            outcome = new MethodFinder(this, false);
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        Throwable error = ResultErrors.getError(outcome);
        if (error != null) {
            reportError(this, error);
            return new MethodFinder(this, true);
        }
        return (MethodFinder) outcome;
    }

    public final void setReturnType(Class cls) {
        this.cache.returnType = findClass(cls);
    }

    public final MethodMatcher withAnyModifiers() {
        return withFlags(0);
    }

    public final MethodMatcher withFlags(int flags) {
        this.cache.flags = flags;
        return new MethodMatcher(this, MatchType.MATCH, 15);
    }

    // Same as resolve(), but with logging of the found member switched on
    public final NoParams resolveAndLog() {
        Object outcome;
        try {
            // The logger flag is set before find() and never switched back, so later find() calls
            // on this set also log.
            logger.enabled = true;
            find();
            outcome = new NoParams(0);
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        Throwable error = ResultErrors.getError(outcome);
        if (error != null) {
            reportError(this, error);
            // Both outcomes give a NoParams, so the return value does not tell success from
            // failure; errors only reach reportError.
            outcome = new NoParams();
        }
        return (NoParams) outcome;
    }

    public final void setParameterTypes(Object... paramTypes) {
        // A null array, as from passing (Object[]) null, fails here with NullPointerException.
        if (paramTypes.length == 0) {
            throw new IllegalStateException("paramTypes is empty, please use emptyParam() instead");
        }
        ArrayList list = new ArrayList();
        for (Object type : paramTypes) {
            Class cls = findClass(type);
            // An argument that findClass maps to null is kept as NullType so later positions still
            // line up, e.g. (String, null) gives [String.class, NullType.class].
            if (cls == null) {
                cls = NullType.class;
            }
            list.add(cls);
        }
        this.cache.parameterTypes = (Class[]) list.toArray(new Class[0]);
    }
}
