/*
 * An android.util.Property that lets an animator drive an AnimatorDelegate's animationFraction by
 * name.
 */
package property;

import android.util.Property;

import animator.AnimatorDelegate;

/** The animation fraction of an animator delegate as a property; kind tells the delegates apart. */
public final class IndexedProperty extends Property<AnimatorDelegate, Float> {
    public final int kind;

    public IndexedProperty(Class<Float> type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(AnimatorDelegate delegate) {
        // Boxes the fraction into a Float for the Property API; set stores the given value back.
        return delegate.animationFraction;
    }

    @Override
    public void set(AnimatorDelegate delegate, Float value) {
        delegate.animationFraction = value;
    }
}
