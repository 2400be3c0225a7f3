/*
 * Mutable layout state of a target: a counter, a dirty flag, and the Loader whose resolve lays the
 * target out again.
 */
package app.convert;

/** A target's layout state: how many children read it while placing, whether it is dirty. */
public final class Layout {
    public int depth;
    public boolean dirty;
    public final Loader loader;

    public Layout(Loader loader) {
        this.loader = loader;
    }

    /** Lays the target out again. */
    public interface Loader {
        void resolve();
    }
}
