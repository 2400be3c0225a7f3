// Stands in for androidx.versionedparcelable.ParcelImpl: a parcelable carrier of a versioned
// parcelable, here the versioned object's fields as a Bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

public final class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelableCreator(11);
    public final Bundle fields;

    public ParcelImpl(Parcel in) {
        fields = in.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(fields);
    }
}
