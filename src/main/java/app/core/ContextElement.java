/*
 * Coroutine context element under one static key, so a context holds at most one of these and
 * context.get(KEY) fetches it.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A value carried in a coroutine context under KEY. */
public final class ContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextElement> KEY = new CoroutineContext.Key<ContextElement>() {
    };

    public final Object value;

    public ContextElement(Object value) {
        super(KEY);
        this.value = value;
    }
}
