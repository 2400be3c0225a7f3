package android;

/** A serial descriptor: the name and kind of what a serializer reads and writes. */
public interface continue__2 {

    String serialName();

    case__2 kind();
}
