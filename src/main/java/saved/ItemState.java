/*
 * Parcels one selected id as a single int, which the Parcel constructor reads back.
 */
package saved;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

/** A selected item: its id. */
public final class ItemState implements Parcelable {
    public static final Parcelable.Creator<ItemState> CREATOR = new ParcelableCreator(13);
    public final int selectedId;

    public ItemState(Parcel in) {
        // Must read exactly what writeToParcel writes, which is one int.
        selectedId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(selectedId);
    }
}
