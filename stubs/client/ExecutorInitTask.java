// Stand-in for the mobile ads SDK's initialization task for the secondary executor (not served by the registry).
package client;

import android.content.Context;

public final class ExecutorInitTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public ExecutorInitTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread(context);
    }
}
