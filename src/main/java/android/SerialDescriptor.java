package android;

/** A serial descriptor: what a serializer reads and writes. */
public interface SerialDescriptor {
}
