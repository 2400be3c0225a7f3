/*
 * Base for saved state that nests a parent's Parcelable, either given directly or read from a
 * Parcel.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/** Saved view state that carries its parent's state, written first. */
public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        // The loader resolves the parent's class. This must be the first read from source.
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
