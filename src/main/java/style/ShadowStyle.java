/*
 * Stores the transformer that gives a layer its shadow; the class itself only holds it.
 */
package style;

import function.Transformer;

/** Places content in a layer that layerEffect gives a shadow. */
public final class ShadowStyle {
    public final Transformer layerEffect;

    public ShadowStyle(Transformer layerEffect) {
        this.layerEffect = layerEffect;
    }
}
