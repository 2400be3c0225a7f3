/*
 * Immutable pair of packed long colours stored as given; color() returns the background, not the
 * content colour.
 */
package app.flow;

/** A colour scheme: the background colour and the colour of content on it. */
public final class ColorSource {
    public final long background;
    public final long onBackground;

    public ColorSource(long background, long onBackground) {
        this.background = background;
        this.onBackground = onBackground;
    }

    public long color() {
        return background;
    }
}
