/*
 * v writes the CallbackParcel into the parcel obtained from u and passes it to Y0 with code 4, for
 * the IAppOpenCallback descriptor given in the constructor.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import client.CallbackParcel;

public final class o00 extends jj implements q00 {
    @Override
    public final void v(CallbackParcel onAdLoaded) {
        Parcel obtainAndWriteInterfaceToken = u();
        lj.c(obtainAndWriteInterfaceToken, onAdLoaded);
        Y0(obtainAndWriteInterfaceToken, 4);
    }

    public o00(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback", 0);
    }
}
