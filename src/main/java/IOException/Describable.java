/*
 * A type that exposes a serial descriptor and can read a value back from a decoder.
 */
package IOException;

import os.Decoder;

public interface Describable {

    android.SerialDescriptor getDescriptor();

    Object deserialize(Decoder dec);
}
