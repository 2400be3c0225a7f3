package functions;

import size.TypeReference;

/** A serializer, usable as the base type of a polymorphic serializer. */
public interface Serializer extends TypeReference {
}
