/*
 * Recreates saved states from a parcel for Android's Parcelable machinery; whatever kind is passed
 * in, it always builds TextInputSavedState.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import textinput.TextInputSavedState;

/** Parcel creator of saved states by kind (19: TextInputSavedState). */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public SavedStateCreator(int kind) {
        // The slot is fixed by the class: nothing to keep.
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new TextInputSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Forwards with a null loader, so both creation paths build the same type.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an array of the concrete type with every slot null, ready to be filled as
        // elements are read.
        return new TextInputSavedState[size];
    }
}
