/*
 * Parcels a time of day. writeToParcel writes hour, minute and format as three ints in the same
 * order the Parcel constructor reads them back, so the two must change together. describeContents
 * is 0 because no file descriptors are written.
 */
package app.radial.view;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** A time of day: hour, minute and the 12/24-hour format. */
public final class ParcelableTime implements Parcelable {
    public static final Parcelable.Creator<ParcelableTime> CREATOR = new ParcelableCreator(19);
    public final int hour;
    public final int minute;
    public final int format;

    public ParcelableTime(Parcel in) {
        hour = in.readInt();
        minute = in.readInt();
        format = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(format);
    }
}
