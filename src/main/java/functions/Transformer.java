/*
 * Each default calls the other, so an implementation must override one of them, or a call recurses
 * until the stack overflows.
 */
package functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument; invoke and transform are its two names, each class writes one. */
public interface Transformer extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return transform(value);
    }

    default Object transform(Object value) {
        return invoke(value);
    }
}
