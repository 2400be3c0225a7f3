package IOException;

import os.Decoder;

/**
 * Pairs a descriptor with deserialize, which reads one value from dec.
 */
public interface Describable {

    android.continue__2 getDescriptor();

    Object deserialize(Decoder dec);
}
