// Stand-in for the mobile ads SDK's binder proxy base (not served by the registry): u() obtains a
// parcel headed by the interface token, Y0() sends it to the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class jj {
    private final IBinder remote;
    private final String descriptor;
    private final int flags;

    /** flags are the transaction flags, 0 for a call that waits for the reply. */
    public jj(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    public final Parcel u() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends parcel as transaction code and recycles it; a remote failure is rethrown unchecked. */
    public final void Y0(Parcel parcel, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, flags);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
