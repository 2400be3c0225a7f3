/*
 * Stores a single millisecond point as a day validator and parcels it as one long.
 */
package ui.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** A day validator holding the limit point in milliseconds. */
public final class DateLimit implements DayValidator {
    public static final Parcelable.Creator<DateLimit> CREATOR = new ParcelableCreator(15);
    public final long point;

    public DateLimit(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The only field written, so the parcel holds exactly this one long.
        out.writeLong(point);
    }
}
