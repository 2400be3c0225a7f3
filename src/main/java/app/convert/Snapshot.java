/*
 * Plain mutable record of nine layer properties; Holder keeps a live copy and a flushed one and
 * copies them field by field.
 */
package app.convert;

/** The nine positional properties of a layer whose change moves a target's layout. */
public final class Snapshot {
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
}
