/*
 * Marker type with a private constructor, so it has no outside instances.
 */
package reflection;

/** Stands for a class name that could not be loaded; no member has this type. */
public final class UndefinedType {
    private UndefinedType() {
    }
}
