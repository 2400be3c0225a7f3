/*
 * Saved state that writes its parent state and then a Bundle to a parcel. Unlike BundleState, it
 * passes the given loader straight to readBundle, even when that loader is null.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;

import states.StateBase;

public final class BundleStateLoader extends StateBase {

    public Bundle bundle;
    public static final Parcelable.Creator<BundleStateLoader> CREATOR = new CreatorFactory(14);

    public BundleStateLoader(Parcel source, ClassLoader loader) {
        super(source, loader);
        bundle = source.readBundle(loader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The bundle is written after the parent state, in the same order the constructor reads
        // it.
        parcel.writeParcelable(superState, flags);
        parcel.writeBundle(bundle);
    }
}
