// Stand-in for the mobile ads SDK's AdView (not served by the registry): a banner view that loads
// like a test ad unit. A well-formed ad unit id gets onAdLoaded and onAdImpression, any other gets
// onAdFailedToLoad.
package v4;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Answers a load at once with loaded then impression, where the SDK's AdView loads over the
 * network and reports later.
 */
public final class h_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private d_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner; the listener hears the result at once. */
    public void a(f_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (listener == null) {
            return;
        }
        if (!adUnitId.startsWith("ca-app-pub-")) {
            listener.c(new k_2(1, "Invalid ad unit ID."));
            return;
        }
        listener.e();
        listener.d();
    }
}
