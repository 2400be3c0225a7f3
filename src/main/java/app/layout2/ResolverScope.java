/*
 * Carries one drag step's delta and orientation from ResolveRequest to a ValueResolver.
 */
package app.layout2;

/** One drag step handed to a ValueResolver: the distance moved along the orientation. */
public final class ResolverScope {
    public final float delta;
    public final Orientation orientation;

    public ResolverScope(float delta, Orientation orientation) {
        this.delta = delta;
        this.orientation = orientation;
    }
}
