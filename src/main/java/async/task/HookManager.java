/*
 * Base for named hooks that resolve types against the class loader of a host class the subclass
 * supplies, and that report failures through a HookTracker. reportError drops errors whose message
 * matches "classSet is null". Otherwise it hands the throwable to a DelayedDispatchTask on a new
 * thread pool: mode 0 if the tracker already holds an instance, mode 1 if not. That task stores
 * the error through setPending. In mode 1 it then calls flushPending, which logs the stored
 * message together with the host class and the tracker description, and then clears pendingError.
 */
package async.task;

import app.result.Failure;
import common.Pair;

import core.HookBase;

import de.robv.android.xposed.XposedBridge;

import enums.Modes;

import internal.ReflectUtils;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.FontLoader;

import app.logging.LoadRequest;

import mappings.ModeMappings;

import reflection.UndefinedType;

import tracking.HookTracker;

import util.CommonUtils;

public abstract class HookManager extends HookBase
{
    /**
     * While false, setPending replaces pendingError with each new error; once true, setPending
     * stores nothing.
     */
    public boolean initialized;
    /**
     * Message and throwable of the latest stored error; flushPending reads it and then sets it
     * back to null.
     */
    public Pair pendingError;
    public final String hookName;
    public final HookTracker logger;
    public final HashSet hooked;

    public HookManager(final String hookName) {
        this.hookName = hookName;
        // The tracker gets this manager; its instance field chooses the dispatch mode in
        // reportError and gates logging in logError.
        this.logger = new HookTracker(this);
        this.hooked = new HashSet();
    }

    public static void reportError(final HookManager hookManager, final Throwable t) {
        hookManager.getClass();
        if (ReflectUtils.matches(t.getMessage(), "classSet is null")) {
            return;
        }
        // Each call builds its own pool, which the task shuts down after its single run.
        if (hookManager.logger.instance != null) {
            final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            fixedThreadPool.execute(new DelayedDispatchTask(hookManager, fixedThreadPool, hookManager, "", t, 0));
            return;
        }
        final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        fixedThreadPool.execute(new DelayedDispatchTask(hookManager, fixedThreadPool, hookManager, "", t, 1));
    }

    public static final void setPending(final HookManager hookManager, final String message, final Throwable t) {
        hookManager.logger.getClass();
        if (!hookManager.initialized) {
            hookManager.pendingError = new Pair(message, t);
        }
    }

    /**
     * Resolves a Class, or a class name, against the loader of this hook's class. Null input
     * returns null, and any other type throws IllegalStateException.
     */
    public final Class findClass(final Object type) {
        // A null host class leaves classLoader null, and that null loader is still passed to
        // loadClass for string names.
        final Class<?> clazz = this.getHostClass();
        Class result = null;
        ClassLoader classLoader;
        if (clazz != null) {
            classLoader = clazz.getClassLoader();
        }
        else {
            classLoader = null;
        }
        if (type != null) {
            if (type instanceof Class) {
                result = (Class) type;
            }
            else {
                if (!(type instanceof String)) {
                    throw new IllegalStateException(this.hookName + " match type \"" + type.getClass() + "\" not allowed");
                }
                Object outcome;
                try {
                    // A throwable from loading is caught and wrapped in a Failure, so it turns
                    // into a null result rather than propagating.
                    outcome = ReflectUtils.loadClass(2, classLoader, (String) type);
                }
                catch (Throwable e) {
                    outcome = new Failure(e);
                }
                Object loaded = null;
                if (!(outcome instanceof Failure)) {
                    loaded = outcome;
                }
                result = (Class) loaded;
                if (result == null) {
                    // names that cannot be loaded fall back to a placeholder type
                    result = UndefinedType.class;
                }
            }
        }
        return result;
    }

    public abstract Class getHostClass();

    /**
     * Logs the message plus the tracker description only when FontLoader.modes[0] maps to case 1,
     * XposedBridge.getXposedVersion returns without throwing, that mode is not 2, and the tracker
     * holds an instance.
     */
    public final void logError(final String message) {
        final int mode = FontLoader.modes[0];
        boolean xposedActive;
        switch (ModeMappings.values[Modes.ordinal(mode)]) {
            case 1: {
                Object result;
                try {
                    // Any throwable from this call counts as Xposed being inactive.
                    XposedBridge.getXposedVersion();
                    result = Boolean.TRUE;
                }
                catch (Throwable t) {
                    result = new Failure(t);
                }
                final Boolean active = (Boolean) (result instanceof Failure ? null : result);
                if (active != null) {
                    xposedActive = active;
                    break;
                }
            }
            // falls through when the Xposed check failed
            default:
                xposedActive = false;
                break;
        }
        if (xposedActive && mode != 2) {
            final HookTracker logger = this.logger;
            if (logger.instance != null) {
                LoadRequest.logMessage(message + logger.describe(), false, 6);
            }
        }
    }

    /**
     * Builds a message from hookName, the host class, the pending message and the tracker
     * description, and logs it with the stored throwable.
     */
    public final void flushPending() {
        if (this.pendingError != null) {
            final Class hostClass = this.getHostClass();
            final Pair pendingError = this.pendingError;
            String errorMessage;
            if (pendingError != null) {
                errorMessage = (String) pendingError.first;
            }
            else {
                errorMessage = null;
            }
            final String description = this.logger.describe();
            final String message = CommonUtils.concat(new StringBuilder("NoSuch").append(this.hookName).append(" happend in [")
                    .append(hostClass).append("] "), errorMessage, description);
            final Pair currentError = this.pendingError;
            LoadRequest.logError(message, (currentError != null) ? (Throwable) currentError.second : null, false, 12);
        }
        // Runs whether or not anything was pending, so the next setPending starts from an empty
        // slot.
        this.pendingError = null;
    }
}
