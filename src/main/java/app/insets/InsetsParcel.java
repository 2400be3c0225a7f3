/*
 * Sends an int array through a Parcel as one array, read back with createIntArray into a new
 * array; the length is whatever was written, and nothing checks it against a side count.
 */
package app.insets;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** Inset values, one per side. */
public final class InsetsParcel implements Parcelable {
    public static final Parcelable.Creator<InsetsParcel> CREATOR = new ParcelableCreator(6);
    public final int[] values;

    public InsetsParcel(Parcel in) {
        values = in.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeIntArray(values);
    }
}
