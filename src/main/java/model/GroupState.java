/*
 * Saves a group's checked id and single-selection flag to a Parcel and reads them back in the same
 * order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** A group: its checked child id and whether one child only may be checked. */
public final class GroupState implements Parcelable {
    public static final Parcelable.Creator<GroupState> CREATOR = new ParcelableCreator(9);
    public final int checkedId;
    public final boolean singleSelection;

    public GroupState(Parcel in) {
        checkedId = in.readInt();
        // Reads in write order: first the int id, then the flag as an int in which any nonzero
        // value means true.
        singleSelection = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(checkedId);
        out.writeInt(singleSelection ? 1 : 0);
    }
}
