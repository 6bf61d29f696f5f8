// Stand-in for the mobile ads SDK's initialization task for the secondary executor (not served by the registry).
package client;

import android.content.Context;

public final class ExecutorInitTask extends BackgroundInitTask {
    public ExecutorInitTask(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
