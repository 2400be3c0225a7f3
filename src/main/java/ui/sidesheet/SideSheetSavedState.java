/*
 * Saves and restores a side sheet through a parcel: one constructor snapshots the behavior's
 * state, and the other rebuilds it from a parcel.
 */
package ui.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.SavedStateBase;

import creators.CreatorAdapter;

/**
 * Beyond the superclass state, the only value saved is the behaviour's state.
 */
public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new CreatorAdapter(17);
    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // This read comes after the superclass has consumed its part, matching writeToParcel,
        // which writes the super state before the int.
        this.state = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        destination.writeParcelable(this.superState, flags);
        destination.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        // The state is copied at construction, so later changes to the behavior are not reflected.
        this.state = sideSheetBehavior.state;
    }
}
