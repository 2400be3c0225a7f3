/*
 * Holds one value fixed at construction and returns it through Holder's get.
 */
package sources;

import holders.Holder;

/** Holds one value. */
public class Source implements Holder {
    public final Object value;

    public Source(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
