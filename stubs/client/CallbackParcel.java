// Stand-in for the mobile ads SDK's callback parcel (not served by the registry): a Parcelable that
// carries nothing.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
