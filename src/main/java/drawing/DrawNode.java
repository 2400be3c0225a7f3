/*
 * Wraps a Renderer callback, which receives whatever Renderable the node must draw.
 */
package drawing;

import nodes.Renderable;

/** A node that draws through its renderer. */
public final class DrawNode {
    public final Renderer renderer;

    public DrawNode(Renderer renderer) {
        this.renderer = renderer;
    }

    /** Draws a renderable. */
    public interface Renderer {
        void render(Renderable renderable);
    }
}
