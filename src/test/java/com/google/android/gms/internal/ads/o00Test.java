/*
 * Checks the wire format of o00 as a binder proxy. A local Binder plays the remote side and
 * records what v() sends: transaction code 4, with DESCRIPTOR as the interface token.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import client.CallbackParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class o00Test {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback";

    @Test
    public void sendsTheCallbackAsCode4UnderItsDescriptor() {
        // -1 marks a slot the transaction never filled.
        int[] seen = {-1, -1};
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws on any token other than DESCRIPTOR, which the proxy
                // writes ahead of its arguments.
                data.enforceInterface(DESCRIPTOR);
                seen[0] = code;
                seen[1] = data.readInt();
                reply.writeNoException();
                return true;
            }
        };
        new o00(binder).v(new CallbackParcel());
        assertEquals(4, seen[0]);
        // The parcelable's marker: 1 for a callback that is there.
        assertEquals(1, seen[1]);
    }
}
