package invoker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflect.MethodFinder;

/** Calls a found method on an instance (null for a static method). */
public final class MethodInvoker {
    public final Object instance;
    public final Method method;

    public MethodInvoker(MethodFinder finder, Object instance, Method method) {
        this.instance = instance;
        this.method = method;
    }

    /** The method's result; null when no method was found. What the method throws is rethrown. */
    public Object call(Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(instance, args);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
