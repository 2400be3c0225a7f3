/*
 * Parcels a list holder's position and item id, and reads them back in the order they were
 * written.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** A list holder: its adapter position and item id. */
public final class HolderState implements Parcelable {
    public static final Parcelable.Creator<HolderState> CREATOR = new ParcelableCreator(8);
    public final int position;
    public final long itemId;

    public HolderState(Parcel in) {
        position = in.readInt();
        // The long must follow the int on both sides. Swapping the order in one method alone would
        // misread both fields.
        itemId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(position);
        out.writeLong(itemId);
    }
}
