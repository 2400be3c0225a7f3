/*
 * Serializer factory for runtimes without ClassValue, holding the mode it was built with.
 */
package Class;

import modes.Mode;

/** The serializer factory used without ClassValue, working in its mode. */
public final class NativeSerializerFactory implements SerializerFactory {
    public final Mode mode;

    public NativeSerializerFactory(Mode mode) {
        this.mode = mode;
    }
}
