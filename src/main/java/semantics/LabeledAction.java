/*
 * Pairs an optional label with the Transformer to run; neither field can change after
 * construction.
 */
package semantics;

import function.Transformer;

/** A semantic action: what it runs, and its label (null for the default one). */
public final class LabeledAction {
    public final String label;
    public final Transformer action;

    public LabeledAction(String label, Transformer action) {
        this.label = label;
        this.action = action;
    }
}
