/*
 * Checks that ProviderBinding.bind records its target in the provider's bindings under its key
 * when the base bind succeeds, and reports success without recording anything when no target is
 * given.
 */
package File;

import static org.junit.Assert.*;

import String.Source;

import dispatch.BindingProvider;

import lookup.Transformer;

import org.junit.Test;

public class ProviderBindingTest {

    @Test
    public void bindRegistersOnlyWhenTheBaseBindSucceeds() {
        BindingProvider provider = new BindingProvider();
        Transformer target = input -> "value of " + input;
        ProviderBinding binding = new ProviderBinding("key", new Source(provider), target);
        assertTrue(binding.bind());
        assertSame(target, provider.bindings.get("key").target);

        // With the map emptied, a second bind on the same binding is expected to give false and
        // add nothing back.
        provider.bindings.clear();
        assertFalse(binding.bind());
        assertTrue(provider.bindings.isEmpty());

        // createBinding gives null without a target: skipped
        assertTrue(new ProviderBinding("none", new Source(provider), null).bind());
        assertTrue(provider.bindings.isEmpty());
    }
}
