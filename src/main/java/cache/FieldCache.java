package cache;

/** What a field lookup asks for: no condition is set, so every field matches. */
public final class FieldCache {
}
