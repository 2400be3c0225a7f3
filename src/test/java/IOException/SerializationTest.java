/*
 * Exercises serialization pieces: PolymorphicSerializer must build one descriptor that wraps an
 * open polymorphic descriptor with the base serializer as context; Serializers must keep the
 * factories and dispatchers it chose regardless of later Config.enabled changes; the exception
 * types and annotations must carry the causes, messages, defaults and retention shown.
 */
package IOException;

import static org.junit.Assert.*;

import Class.Config;
import Class.NativeSerializerFactory;
import Class.PlainCollector;

import dispatch.Dispatcher;

import functions.Serializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

import modes.Mode;

import org.junit.Test;

public class SerializationTest {

    @Test
    public void polymorphicDescriptorIsBuiltOnceAndWrapsTheBase() {
        // An anonymous Serializer whose toString supplies the baseClass part of the serializer's
        // own toString.
        Serializer base = new Serializer() {
            @Override
            public String toString() {
                return "Base";
            }
        };
        PolymorphicSerializer serializer = new PolymorphicSerializer(base);
        android.SerialDescriptor descriptor = serializer.getDescriptor();
        // The same instance on both calls shows the descriptor is built once and then reused.
        assertSame(descriptor, serializer.getDescriptor());
        android.ContextDescriptor wrapped = (android.ContextDescriptor) descriptor;
        assertSame(base, wrapped.context);
        android.SerialDescriptorImpl inner = (android.SerialDescriptorImpl) wrapped.original;
        assertEquals("kotlinx.serialization.Polymorphic", inner.serialName);
        assertSame(android.SerialKind.OPEN_POLYMORPHIC, inner.kind);
        assertEquals(0, inner.elements.length);
        assertEquals(7, inner.tag.tag);
        // The inner descriptor's tag holds the serializer itself, linking the descriptor back to
        // its owner.
        assertSame(serializer, inner.tag.value);
        assertEquals("kotlinx.serialization.PolymorphicSerializer(baseClass: Base)", serializer.toString());

        // any other index wraps the given descriptor with its own type
        android.ContextDescriptor other = (android.ContextDescriptor) new SerializerSelector(1, inner).resolve();
        // Here the wrapped descriptor's own describedType becomes the context, not a base
        // serializer.
        assertSame(inner, other.original);
        assertSame(inner.describedType, other.context);
    }

    @Test
    public void serializersAreChosenOnceAtClassLoad() {
        // Saved so the finally block can put the shared flag back for other tests.
        boolean detected = Config.enabled;
        assertTrue(detected); // this JVM has ClassValue
        // Flipping the flag must not alter serializers already chosen; every expected value below
        // holds whichever way the flag stands.
        Config.enabled = false;
        try {
            assertSame(Mode.first, ((NativeSerializerFactory) Serializers.polymorphicSerializer).mode);
            assertSame(Mode.second, ((NativeSerializerFactory) Serializers.sealedSerializer).mode);
            assertSame(Dispatcher.primary, ((PlainCollector) Serializers.stringEncoder).dispatcher);
            Config.enabled = true;
            assertSame(Dispatcher.secondary, ((PlainCollector) Serializers.elementEncoder).dispatcher);
        } finally {
            Config.enabled = detected;
        }
    }

    @Test
    public void exceptionsAndAnnotations() throws Exception {
        assertTrue(new SerialException("x") instanceof RuntimeException);
        // An empty cause list and no parent; the second exception then keeps its list by identity
        // and the first as its cause.
        MultiCauseException first = new MultiCauseException(List.of(), "first", null);
        List causes = Arrays.asList(new IllegalStateException());
        MultiCauseException second = new MultiCauseException(causes, "second", first);
        assertSame(causes, second.causes);
        assertSame(first, second.getCause());
        assertEquals("An unknown field for index 5", new UnknownFieldException(5).getMessage());
        // Reads the annotation method's default reflectively; it must be the Encoder class.
        assertEquals(Encoder.class, SerializedWith.class.getMethod("with").getDefaultValue());
        // Runtime retention is what lets Tag be read by reflection while the program runs.
        assertEquals(RetentionPolicy.RUNTIME, Tag.class.getAnnotation(Retention.class).value());
    }
}
