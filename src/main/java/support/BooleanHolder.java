/*
 * Gives a lambda a flag it can change, because captured locals must be effectively final.
 */
package support;

/** A mutable boolean shared with a lambda. */
public final class BooleanHolder {
    public boolean flag;
}
