// Stand-in for the mobile ads SDK's InterstitialAd (not served by the registry): loads like a test
// ad unit; shown, it reports shown and then dismissed at once. A second show reports a failure.
package h5;

import android.app.Activity;
import android.content.Context;

import v4.FullScreenAd;
import v4.f_2;
import v4.k_2;

/**
 * Loading here calls back at once, unlike the SDK's network load.
 */
public class a_2 extends FullScreenAd {
    /** Loads an interstitial; the callback hears the result at once. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            loadCallback.e(new k_2(1, "Invalid ad unit ID."));
        } else {
            loadCallback.h(new a_2());
        }
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        show();
    }
}
