/*
 * Passes the parcel and class loader straight to SavedStateBase and adds no state of its own.
 */
package states;

import android.os.Parcel;

import savedstate.SavedStateBase;

/** A saved state read with a class loader: the saved-state base under this package's name. */
public abstract class StateBase extends SavedStateBase {

    public StateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
