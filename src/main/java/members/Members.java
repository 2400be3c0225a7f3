/*
 * Scans only the getDeclared* members of a class, so inherited members are never searched. Each
 * match is made accessible and collected in a HashSet, whose iteration order is unspecified. Every
 * search throws an Error instead of returning an empty set, so a caller never receives zero
 * results.
 */
package members;

import cache.ClassCache;
import cache.FieldCache;
import cache.MethodCache;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Searches the members declared by a class that match a lookup's conditions, made accessible.
 * Throws NoSuchMethodError / NoSuchFieldError when none matches.
 */
public final class Members {
    private Members() {
    }

    public static HashSet methods(Class cls, MethodCache cache) {
        HashSet found = new HashSet();
        for (Method method : cls.getDeclaredMethods()) {
            // All three tests must hold. A null returnType or null parameterTypes accepts any
            // method. flags is a subset test: Modifier.PUBLIC | Modifier.STATIC matches a public
            // static final method, and flags 0 matches every method. Parameter types must be equal
            // classes in the same order.
            if ((cache.returnType == null || cache.returnType == method.getReturnType())
                    && (method.getModifiers() & cache.flags) == cache.flags
                    && (cache.parameterTypes == null || Arrays.equals(cache.parameterTypes, method.getParameterTypes()))) {
                found.add(accessible(method));
            }
        }
        if (found.isEmpty()) {
            throw new NoSuchMethodError("Can't find this Method in [" + cls + "]: returnType " + cache.returnType
                    + ", flags " + cache.flags + ", paramTypes " + Arrays.toString(cache.parameterTypes));
        }
        return found;
    }

    public static HashSet fields(Class cls, FieldCache cache) {
        HashSet found = new HashSet();
        // Collects every declared field, so only a class that declares no fields throws.
        for (Field field : cls.getDeclaredFields()) {
            found.add(accessible(field));
        }
        if (found.isEmpty()) {
            throw new NoSuchFieldError("Can't find this Field in [" + cls + "]");
        }
        return found;
    }

    public static HashSet constructors(Class cls, ClassCache cache) {
        HashSet found = new HashSet();
        for (Constructor constructor : cls.getDeclaredConstructors()) {
            found.add(accessible(constructor));
        }
        if (found.isEmpty()) {
            throw new NoSuchMethodError("Can't find this Constructor in [" + cls + "]");
        }
        return found;
    }

    private static AccessibleObject accessible(AccessibleObject member) {
        // Runs before the member is added to the set, so every returned member is already
        // accessible.
        member.setAccessible(true);
        return member;
    }
}
