/*
 * Sends a type mask and a visibility flag through a Parcel, mask first, with the flag as 0 or 1.
 */
package app.insets;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** The insets types in a mask, and whether they are visible. */
public final class InsetsSnapshot implements Parcelable {
    public static final Parcelable.Creator<InsetsSnapshot> CREATOR = new ParcelableCreator(4);
    public final int typeMask;
    public final boolean visible;

    public InsetsSnapshot(Parcel in) {
        typeMask = in.readInt();
        // Any non-zero int reads as visible.
        visible = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(typeMask);
        out.writeInt(visible ? 1 : 0);
    }
}
