/*
 * Carries a record's id and label across a parcel; the constructor reads them back as
 * writeToParcel wrote them.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** A record: its id and label. */
public final class RecordState implements Parcelable {
    public static final Parcelable.Creator<RecordState> CREATOR = new ParcelableCreator(12);
    public final long id;
    public final String label;

    public RecordState(Parcel in) {
        // Reads must follow writeToParcel's order, long then string, or the label would be taken
        // from the wrong bytes.
        id = in.readLong();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(label);
    }
}
