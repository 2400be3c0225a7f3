/*
 * Exposes Containers.DEFAULT under the name EMPTY for modifier chains.
 */
package app.geometry;

import app.ui.Container;
import app.ui.Containers;

/** The empty modifier. */
public final class Modifiers {
    public static final Container EMPTY = Containers.DEFAULT;

    private Modifiers() {
    }
}
