/*
 * One Parcelable.Creator is shared by many parcelable classes, and the type field chooses which
 * class it builds. Each class's CREATOR passes its own number, as ActivityResult passes 0.
 * createFromParcel and newArray then switch on that same number, so the two switches must map each
 * number to the same class. Any number not listed, including a negative one, falls to
 * ParcelableTime in both switches.
 */
package common;

import app.insets.InsetsEntry;
import app.insets.InsetsParcel;
import app.insets.InsetsRecord;
import app.insets.InsetsSavedState;
import app.insets.InsetsSnapshot;

import content.ContentSavedState;

import saved.ItemState;

import app.radial.view.ParcelableTime;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import model.GroupState;
import model.HeaderState;
import model.HolderState;

import data.RecordState;

import option.OptionState;

import app.view.state.FloatIntSavedState;
import app.view.state.FloatListSavedState;

import ui.calendar.CalendarBounds;
import ui.calendar.CalendarMonth;
import ui.calendar.DateLimit;
import ui.calendar.DayValidator;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * The type is fixed at construction and picks the branch in both switches for every call on
     * this instance.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Most branches hand the parcel to the class's own Parcel constructor, which reads the
        // fields. The calendar branches read the fields here instead.
        switch (this.type) {
            case 0:
                return new ActivityResult(parcel);
            case 1:
                return new OptionState(parcel);
            case 2:
                return new ContentSavedState(parcel);
            case 3:
                return new InsetsRecord(parcel);
            case 4:
                return new InsetsSnapshot(parcel);
            case 5:
                return new InsetsSavedState(parcel);
            case 6:
                return new InsetsParcel(parcel);
            case 7:
                return new InsetsEntry(parcel);
            case 8:
                return new HolderState(parcel);
            case 9:
                return new GroupState(parcel);
            case 10:
                return new HeaderState(parcel);
            case 11:
                // ParcelImpl is the androidx versionedparcelable wrapper and reads itself from the
                // parcel.
                return new ParcelImpl(parcel);
            case 12:
                return new RecordState(parcel);
            case 13:
                return new ItemState(parcel);
            case 14:
                {
                    // Reads must follow the order the writer used: the start, end and open months,
                    // then the validator, then an int. The constructor takes the validator before
                    // the open month, so the local names, not the read order, put each value in
                    // the right argument.
                    CalendarMonth startMonth = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                    CalendarMonth endMonth = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                    CalendarMonth openMonth = (CalendarMonth) parcel.readParcelable(CalendarMonth.class.getClassLoader());
                    DayValidator validator = (DayValidator) parcel.readParcelable(DayValidator.class.getClassLoader());
                    int readInt = parcel.readInt();
                    return new CalendarBounds(startMonth, endMonth, validator, openMonth, readInt);
                }
            case 15:
                // A DateLimit is rebuilt from a single long read from the parcel.
                return new DateLimit(parcel.readLong());
            case 16:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of create.
                return CalendarMonth.create(parcel.readInt(), parcel.readInt());
            case 17:
                return new FloatListSavedState(parcel);
            case 18:
                return new FloatIntSavedState(parcel);
            default:
                return new ParcelableTime(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of length i, so Parcel array reads get the matching component
        // type. An unlisted type gives ParcelableTime[].
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new OptionState[i];
            case 2:
                return new ContentSavedState[i];
            case 3:
                return new InsetsRecord[i];
            case 4:
                return new InsetsSnapshot[i];
            case 5:
                return new InsetsSavedState[i];
            case 6:
                return new InsetsParcel[i];
            case 7:
                return new InsetsEntry[i];
            case 8:
                return new HolderState[i];
            case 9:
                return new GroupState[i];
            case 10:
                return new HeaderState[i];
            case 11:
                return new ParcelImpl[i];
            case 12:
                return new RecordState[i];
            case 13:
                return new ItemState[i];
            case 14:
                return new CalendarBounds[i];
            case 15:
                return new DateLimit[i];
            case 16:
                return new CalendarMonth[i];
            case 17:
                return new FloatListSavedState[i];
            case 18:
                return new FloatIntSavedState[i];
            default:
                return new ParcelableTime[i];
        }
    }
}
