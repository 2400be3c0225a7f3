/*
 * Parcels a header's title as a CharSequence and uses TextUtils in both directions so that both
 * sides match.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.ParcelableCreator;

/** A header: its title. */
public final class HeaderState implements Parcelable {
    public static final Parcelable.Creator<HeaderState> CREATOR = new ParcelableCreator(10);
    public final CharSequence title;

    public HeaderState(Parcel in) {
        // Reads what TextUtils.writeToParcel wrote, so parcelable spans on the title survive the
        // round trip.
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TextUtils.writeToParcel(title, out, flags);
    }
}
