// Stand-in for the mobile ads SDK's MobileAdsSettingManager (not served by the registry): the
// initialization state that Application.MobileAdsInitializer drives.
package client;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public RemoteSettingManager remoteManager;
    /** The request configuration; nothing in the stand-in reads it. */
    public final Object configuration = new Object();

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureRemoteManager(Context context) {
        if (remoteManager == null) {
            remoteManager = new RemoteSettingManager();
        }
    }

    /** No mediation adapters, so no states. */
    public Map<String, String> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void initializeOnCallingThread(Context context) {
        remoteManager.initialize();
    }
}
