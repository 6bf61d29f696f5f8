// Stand-in for the mobile ads SDK's AppOpenAd (not served by the registry): shown, it reports shown
// and then dismissed at once. A second show reports a failure. Loaded by c5.h_2 or x4.b_2.
package x4;

import android.app.Activity;

import v4.FullScreenContentCallback;
import v4.k_2;

public class a_2 {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new k_2(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        /** The load failed. */
        public abstract void e(k_2 error);

        /** The load succeeded; ad is an x4.a_2. */
        public abstract void h(Object ad);
    }
}
