package String;

import dispatch.insets;

/** Where a binding comes from: the provider it registers into. */
public final class Source {
    public final insets provider;

    public Source(insets provider) {
        this.provider = provider;
    }
}
