/*
 * Saves a view's state with one extra flag: the parent state is written first, then consumed as 0
 * or 1.
 */
package app.insets;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import common.ParcelableCreator;

/** Saved state of an insets view: whether its insets were consumed. */
public final class InsetsSavedState extends AbsSavedState {
    public static final Parcelable.Creator<InsetsSavedState> CREATOR = new ParcelableCreator(5);
    public final boolean consumed;

    public InsetsSavedState(Parcel in) {
        super(in);
        // Any non-zero int reads back as true.
        consumed = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(consumed ? 1 : 0);
    }
}
