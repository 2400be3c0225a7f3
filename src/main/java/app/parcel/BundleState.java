/*
 * Saved state that writes its parent state and then a Bundle to a parcel, and reads the bundle
 * back after the parent state.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;

import states.StateBase;

public final class  BundleState extends StateBase {

    public static final Parcelable.Creator<BundleState> CREATOR = new CreatorFactory(13);
    public Bundle bundle;

    public BundleState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // When no class loader is given, the bundle is read with this class's own loader.
        bundle = source.readBundle(loader != null ? loader : BundleState.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The bundle is written after the parent state, so the constructor reads it after
        // super(source, loader).
        out.writeParcelable(superState, flags);
        out.writeBundle(bundle);
    }
}
