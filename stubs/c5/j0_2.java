// Stand-in for the mobile ads SDK's native ad loader builder (not served by the registry): collects
// the listeners, and c() builds the loader.
package c5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.ls;

public final class j0_2 {
    private final String adUnitId;
    private final f3_2 settings = new f3_2();

    j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener that gets each native ad. */
    public void F3(f20 listener) throws RemoteException {
        settings.nativeAdListener = listener;
    }

    /** Sets the native ad options; the stand-in ignores them. */
    public void U1(ls options) throws RemoteException {
    }

    /** Sets the ad listener. */
    public void L1(w3_2 listener) throws RemoteException {
        settings.adListener = listener;
    }

    public e3_2 c() throws RemoteException {
        return new e3_2(settings, adUnitId);
    }
}
