/*
 * Represents one month by its first day, taking year and month from a private copy of the given
 * calendar. create builds such a month at midnight UTC, and the parcel form carries only year and
 * month.
 */
package ui.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

import java.util.Calendar;
import java.util.TimeZone;

/** A month of a year (month 0 is January), from the first day of the calendar's month. */
public final class CalendarMonth implements Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new ParcelableCreator(16);
    public final Calendar firstDay;
    public final int year;
    public final int month;

    public CalendarMonth(Calendar calendar) {
        // Cloning leaves the caller's calendar unchanged when the day is moved to 1.
        firstDay = (Calendar) calendar.clone();
        // Only the day changes; time of day and time zone stay, so the 15th at 10:30 becomes the
        // 1st at 10:30.
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        year = firstDay.get(Calendar.YEAR);
        month = firstDay.get(Calendar.MONTH);
    }

    public static CalendarMonth create(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear resets every field, so create(y, 1) is midnight UTC on 1 February of y.
        calendar.clear();
        calendar.set(year, month, 1);
        return new CalendarMonth(calendar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only year and month; firstDay's time of day and time zone are not written.
        out.writeInt(year);
        out.writeInt(month);
    }
}
