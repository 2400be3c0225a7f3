package os;

/** Source that a serializer reads a value from. */
public interface Decoder {
}
