/*
 * Holds the provider that a binding's source registers into; nothing more.
 */
package String;

import dispatch.BindingProvider;

/** Where a binding comes from: the provider it registers into. */
public final class Source {
    public final BindingProvider provider;

    public Source(BindingProvider provider) {
        this.provider = provider;
    }
}
