/*
 * Sends four int insets through a Parcel in the fixed order left, top, right, bottom; the reads
 * must mirror the writes, since the ints carry no names and a change of order would swap sides.
 */
package app.insets;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** Insets on the four sides. */
public final class InsetsRecord implements Parcelable {
    public static final Parcelable.Creator<InsetsRecord> CREATOR = new ParcelableCreator(3);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsRecord(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        right = in.readInt();
        bottom = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(left);
        out.writeInt(top);
        out.writeInt(right);
        out.writeInt(bottom);
    }
}
