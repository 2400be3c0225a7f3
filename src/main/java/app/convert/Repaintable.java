/*
 * Callback interface; Holder keeps one to request a repaint of its layer.
 */
package app.convert;

/** Something that can be asked to repaint. */
public interface Repaintable {
    void invalidate();
}
