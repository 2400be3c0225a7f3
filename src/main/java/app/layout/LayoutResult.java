/*
 * Describes a measured layout: width, height, alignment lines, and placeChildren to position the
 * children.
 */
package app.layout;

import java.util.Map;

/** A measured layout: its size, alignment lines, and the placing of its children. */
public interface LayoutResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
