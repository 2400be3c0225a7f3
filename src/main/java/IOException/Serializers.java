/*
 * Holds four shared instances, built once in the static initializer. Config.enabled picks each
 * one. When it is true, the default factory or the reflective collector is used. Otherwise the
 * native factory or the plain collector is used, each bound to its own mode or dispatcher.
 */
package IOException;

import Class.Config;
import Class.DefaultSerializerFactory;
import Class.FlowCollector;
import Class.NativeSerializerFactory;
import Class.PlainCollector;
import Class.ReflectiveCollector;
import Class.SerializerFactory;

import dispatch.Dispatcher;

import modes.Mode;

public abstract class Serializers {

    public static final SerializerFactory polymorphicSerializer;
    public static final SerializerFactory sealedSerializer;
    public static final FlowCollector stringEncoder;
    public static final FlowCollector elementEncoder;

    static {
        Mode first = Mode.first;
        // Config.enabled is read only once, and the fields are final, so changing it later does
        // not replace these instances.
        boolean enabled = Config.enabled;
        // When enabled is false, the two factories differ only by mode: first for
        // polymorphicSerializer and second for sealedSerializer.
        polymorphicSerializer = enabled ? new DefaultSerializerFactory() : new NativeSerializerFactory(first);
        Mode second = Mode.second;
        sealedSerializer = enabled ? new DefaultSerializerFactory() : new NativeSerializerFactory(second);
        Dispatcher primary = Dispatcher.primary;
        // The two collectors differ only by dispatcher: primary for stringEncoder and secondary
        // for elementEncoder.
        stringEncoder = enabled ? new ReflectiveCollector(primary) : new PlainCollector(primary);
        Dispatcher secondary = Dispatcher.secondary;
        elementEncoder = enabled ? new ReflectiveCollector(secondary) : new PlainCollector(secondary);
    }
}
