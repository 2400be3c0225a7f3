package Class;

/** The serializer factory used where ClassValue is available. */
public final class DefaultSerializerFactory implements SerializerFactory {
}
