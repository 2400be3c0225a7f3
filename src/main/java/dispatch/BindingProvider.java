/*
 * Holds bindings by key in registration order; registering an existing key replaces its binding
 * but keeps its place.
 */
package dispatch;

import bindings.Binding;

import java.util.LinkedHashMap;
import java.util.Map;

/** A provider: the bindings registered into it, by key. */
public final class BindingProvider {
    public final Map<Object, Binding> bindings = new LinkedHashMap<>();
}
