/*
 * Describes a calendar's range, the month it opens at, its day rule and first weekday, and writes
 * them to a Parcel so the platform can recreate the object. CREATOR is a shared ParcelableCreator,
 * so reading back depends on that creator and on the write order below.
 */
package ui.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** The months a calendar spans, the month it opens at, its day validator and first day of week. */
public final class CalendarBounds implements Parcelable {
    public static final Parcelable.Creator<CalendarBounds> CREATOR = new ParcelableCreator(14);
    public final CalendarMonth start;
    public final CalendarMonth end;
    public final DayValidator validator;
    public final CalendarMonth openMonth;
    public final int firstDayOfWeek;

    public CalendarBounds(CalendarMonth start, CalendarMonth end, DayValidator validator, CalendarMonth openMonth, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openMonth = openMonth;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes start, end, openMonth, validator and then firstDayOfWeek, which differs from the
        // constructor's argument order; any reader must follow this write order.
        out.writeParcelable(start, 0);
        out.writeParcelable(end, 0);
        out.writeParcelable(openMonth, 0);
        out.writeParcelable(validator, 0);
        out.writeInt(firstDayOfWeek);
    }
}
