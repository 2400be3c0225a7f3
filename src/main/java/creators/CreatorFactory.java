/*
 * Rebuilds either BundleState or BundleStateLoader objects from a parcel, chosen by the type fixed
 * at construction. newArray applies the same test as createFromParcel, so type 13 always yields
 * BundleState objects and arrays, and any other value yields BundleStateLoader ones. The call
 * without a loader delegates with null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BundleState;
import app.parcel.BundleStateLoader;

/** Creates the bundle states from a parcel: index 13 a BundleState, any other a BundleStateLoader. */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int type;

    public CreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return type == 13 ? new BundleState(in, loader) : new BundleStateLoader(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return type == 13 ? new BundleState[size] : new BundleStateLoader[size];
    }
}
