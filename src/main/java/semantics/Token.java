package semantics;

/** A semantics token. */
public final class Token {
}
