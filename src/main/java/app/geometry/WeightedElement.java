/*
 * Marks a row or column child as weighted; fill sets whether it takes its full share.
 */
package app.geometry;

import app.element.ElementChain;

/** Gives a child of a row or column a weight of 1; fill makes it take all of its share. */
public final class WeightedElement implements ElementChain {
    public final boolean fill;

    public WeightedElement(boolean fill) {
        this.fill = fill;
    }
}
