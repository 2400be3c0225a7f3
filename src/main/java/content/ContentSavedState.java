package content;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import common.ParcelableCreator;

/** Saved state of a content view: the selected position. */
public final class ContentSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ContentSavedState> CREATOR = new ParcelableCreator(2);
    public final int selection;

    public ContentSavedState(Parcel in) {
        super(in);
        selection = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selection);
    }
}
