package Class;

/** A source of serializers. */
public interface SerializerFactory {
}
