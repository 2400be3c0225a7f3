/*
 * Serial kind token compared by identity, since equals is not overridden.
 */
package android;

/** A serial kind; OPEN_POLYMORPHIC is the open polymorphic kind. */
public final class SerialKind {
    public static final SerialKind OPEN_POLYMORPHIC = new SerialKind();
}
