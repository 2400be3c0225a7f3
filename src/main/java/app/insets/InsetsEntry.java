/*
 * Sends a name and an int through a Parcel; writeToParcel writes them in the order the constructor
 * reads them, name first, and both sides must keep that order.
 */
package app.insets;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** One named inset value. */
public final class InsetsEntry implements Parcelable {
    public static final Parcelable.Creator<InsetsEntry> CREATOR = new ParcelableCreator(7);
    public final String name;
    public final int value;

    public InsetsEntry(Parcel in) {
        name = in.readString();
        value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(value);
    }
}
