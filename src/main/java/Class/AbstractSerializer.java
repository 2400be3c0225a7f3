/*
 * Serializer base requiring each subclass to expose its serial descriptor.
 */
package Class;

import functions.Serializer;

/** Base of the serializers that describe what they handle. */
public abstract class AbstractSerializer implements Serializer {

    public abstract android.SerialDescriptor getDescriptor();
}
