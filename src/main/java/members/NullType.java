/*
 * A marker type with a private constructor, so it has no instances outside itself.
 */
package members;

/** Stands for a null type in a parameter list; no member has this type. */
public final class NullType {
    private NullType() {
    }
}
