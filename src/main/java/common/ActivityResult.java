/*
 * Pairs an activity's result code with its optional Intent and carries the pair through a Parcel.
 * writeToParcel and the Parcel constructor must agree on field order: the code, then a presence
 * flag, then the intent. CREATOR reaches that constructor through ParcelableCreator type 0.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(0);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String code;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.resultCode;
        if (resultCode == Activity.RESULT_OK) {
            code = "RESULT_OK";
        } else {
            // Codes other than RESULT_OK and RESULT_CANCELED print as plain numbers. For example,
            // code 5 with no intent gives "ActivityResult{resultCode=5, data=null}".
            code = resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED";
        }
        sb.append(code);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0 or 1 flag comes before the intent so that the Parcel constructor can read a
        // missing intent back as null.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
