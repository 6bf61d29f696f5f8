// Stand-in for the mobile ads SDK's remote setting manager (not served by the registry):
// initialize() finishes at once and tells the initialization callback.
package client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.hz;

public final class RemoteSettingManager {
    private InitializationCallback callback;

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.callback = callback;
    }

    /** The stand-in has no mediation adapters, so the factory is not used. */
    public void setAdapterFactory(hz factory) throws RemoteException {
    }

    void initialize() {
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
