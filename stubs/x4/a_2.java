// Stand-in for the mobile ads SDK's AppOpenAd (not served by the registry): shown, it reports shown
// and then dismissed at once. A second show reports a failure. Loaded by c5.h_2 or x4.b_2.
package x4;

import android.app.Activity;

import v4.FullScreenAd;
import v4.k_2;

/**
 * Dismisses right after showing, where the SDK waits for the user.
 */
public class a_2 extends FullScreenAd {
    /** Shows the ad. */
    public void d(Activity activity) {
        show();
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        /** The load failed. */
        public abstract void e(k_2 error);

        /** The load succeeded; ad is an x4.a_2. */
        public abstract void h(Object ad);
    }
}
