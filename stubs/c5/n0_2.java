// Stand-in for the mobile ads SDK's app open ad manager (not served by the registry): o4() loads
// like a test ad unit and tells the listener set by A1().
package c5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.uk;

import v4.k_2;

public final class n0_2 {
    private final String adUnitId;
    private uk listener;

    n0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void A1(uk listener) throws RemoteException {
        this.listener = listener;
    }

    public void o4(e4_2 request) throws RemoteException {
        if (listener == null) {
            return;
        }
        if (!adUnitId.startsWith("ca-app-pub-")) {
            listener.a.e(new k_2(1, "Invalid ad unit ID."));
        } else {
            listener.a.h(new x4.a_2());
        }
    }
}
