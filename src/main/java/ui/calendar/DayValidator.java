package ui.calendar;

import android.os.Parcelable;

/** A rule on which days may be picked, kept in a parcel. */
public interface DayValidator extends Parcelable {
}
