/*
 * Adds writing an input object to a sink on top of the describable contract.
 */
package IOException;

import os.Sink;

public interface Encoder extends Describable {

    void write(Sink enc, Object input);
}
