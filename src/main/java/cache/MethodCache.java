package cache;

/** What a method lookup asks for: null return or parameter types and 0 flags match any. */
public final class MethodCache {
    public Class returnType;
    public int flags;
    public Class[] parameterTypes;
}
