// Stand-in for the mobile ads SDK's Creator of ll (not served by the registry): reads the fields
// that ll.writeToParcel writes, with play-services-basement's SafeParcelReader.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an ll from a safe parcel, reading fields 2 to 6 by id in any order and skipping unknown
 * ids; absent fields keep their defaults.
 */
public final class ml implements Parcelable.Creator<ll> {
    @Override
    public ll createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        boolean t = false;
        boolean u = false;
        long v = 0;
        boolean w = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    t = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    u = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    v = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    w = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ll(descriptor, t, u, v, w);
    }

    @Override
    public ll[] newArray(int size) {
        return new ll[size];
    }
}
