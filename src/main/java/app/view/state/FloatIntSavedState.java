/*
 * View saved state that holds a float scale and an int mode. They are written after the parent
 * state, and the parcel constructor reads them back in the same order.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import common.ParcelableCreator;

public final class FloatIntSavedState extends AbsSavedState {

    public float scale;
    public int mode;
    
    /**
     * This constructor leaves scale at 0.0 and mode at 0 until they are set.
     */
    public FloatIntSavedState(FloatListSavedState superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parent state goes first, and the parcel constructor reads it with readParcelable
        // before scale and mode, so these writes must keep this order.
        super.writeToParcel(out, flags);
        out.writeFloat(scale);
        out.writeInt(mode);
    }
    
    public static final Parcelable.Creator<FloatIntSavedState> CREATOR = new ParcelableCreator(18);

    public FloatIntSavedState(Parcel source) {
        // The parent state is rebuilt with this class's own loader.
        super((Parcelable) source.readParcelable(FloatIntSavedState.class.getClassLoader()));
        scale = source.readFloat();
        mode = source.readInt();
    }
}
