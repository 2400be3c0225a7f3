/*
 * Wraps a single Source, kept as a Holder in the public field.
 */
package invoke;

import holders.Holder;

import sources.Source;

public final class ReflectionHolder {

    public final Holder holder;

    public ReflectionHolder(Source source) {
        this.holder = source;
    }
}
