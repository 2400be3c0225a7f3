package os;

/** Target that a serializer writes a value to. */
public interface Sink {
}
