/*
 * Immutable pair of a behavior object and a pending flag, both fixed at construction.
 */
package runtime;

/** The bottom sheet behaviour an insets listener works for, and whether gesture insets are pending. */
public final class BottomSheetHolder {
    public final Object behavior;
    public final boolean pending;

    public BottomSheetHolder(Object behavior, boolean pending) {
        this.behavior = behavior;
        this.pending = pending;
    }
}
