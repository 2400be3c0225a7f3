/*
 * Parcels an option's key and its on/off flag, and reads them in the order they were written.
 */
package option;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** The saved choice of an option: its key and whether it is on. */
public final class OptionState implements Parcelable {
    public static final Parcelable.Creator<OptionState> CREATOR = new ParcelableCreator(1);
    public final String key;
    public final boolean enabled;

    public OptionState(Parcel in) {
        key = in.readString();
        // readString returns null if null was written. The flag is written as 1 or 0, and any
        // nonzero value reads back as true.
        enabled = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeInt(enabled ? 1 : 0);
    }
}
