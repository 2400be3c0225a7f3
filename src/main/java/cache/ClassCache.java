package cache;

/** What a constructor lookup asks for: no condition is set, so every constructor matches. */
public final class ClassCache {
}
