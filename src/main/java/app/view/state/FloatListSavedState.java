/*
 * View saved state that holds zoom, rotation, a list, alpha and a visibility flag. They are
 * written after the base saved state, and the parcel constructor reads them back one by one in the
 * same order.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

import common.ParcelableCreator;

public final class FloatListSavedState extends View.BaseSavedState {

    public float zoomLevel;
    public float rotation;
    public ArrayList entries;
    public float alpha;
    public boolean visible;

    /**
     * Fields keep their Java defaults (0.0, null and false) until set.
     */
    public FloatListSavedState(Parcelable other) {
        super(other);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(zoomLevel);
        out.writeFloat(rotation);
        // The list sits between rotation and alpha, so the reader must read it at the same
        // position.
        out.writeList(entries);
        out.writeFloat(alpha);
        // The flag is written as a one-element array, and the reader takes element 0 of
        // createBooleanArray, so both sides must keep this form.
        out.writeBooleanArray(new boolean[]{visible});
    }
    
    public static final Parcelable.Creator<FloatListSavedState> CREATOR = new ParcelableCreator(17);
    
    public FloatListSavedState(Parcel in) {
        super(in);
        zoomLevel = in.readFloat();
        rotation = in.readFloat();
        // A fresh list is created before readList fills it, so entries is not null after reading
        // from a parcel.
        entries = new ArrayList();
        in.readList(entries, Float.class.getClassLoader());
        alpha = in.readFloat();
        visible = in.createBooleanArray()[0];
    }
}
