// Stand-in for the mobile ads SDK's initialization callback (not served by the registry): marks the
// manager initialized and tells each queued listener once.
package client;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback {
    private final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    void onInitialized() {
        List<OnInitializationCompleteListener> queued;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(manager.getInitializationStatus());
        }
    }
}
