/*
 * Lets a parcel rebuild SideSheetSavedState objects, and arrays of them, for the platform's
 * Parcelable machinery. The type passed to the constructor is not kept, so every instance builds
 * the same class, and the call without a loader passes null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import ui.sidesheet.SideSheetSavedState;

/** Creates side sheet saved states from a parcel; type names the creator's slot. */
public final class CreatorAdapter implements Parcelable.ClassLoaderCreator {
    public CreatorAdapter(int type) {
        // The slot is fixed by the class: nothing to keep.
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new SideSheetSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new SideSheetSavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
