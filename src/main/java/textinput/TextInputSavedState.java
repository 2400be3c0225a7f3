/*
 * Keeps a TextInputLayout's error text and end-icon checked state across state saves by writing
 * them to a Parcel after the parent state and reading them back in the same order.
 */
package textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import savedstate.SavedStateBase;

import support.SavedStateCreator;

public final class TextInputSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(19);
    public CharSequence error;
    public boolean endIconChecked;

    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is superState, error, then the flag as 1 or 0; the Parcel constructor reads
        // error and then the flag after the base constructor runs, so both sides must change
        // together.
        parcel.writeParcelable(this.superState, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        parcel.writeInt(this.endIconChecked ? 1 : 0);
    }

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.endIconChecked = parcel.readInt() == 1;
    }
}
