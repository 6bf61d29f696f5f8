// Stand-in for the mobile ads SDK's built native ad loader (not served by the registry): loads like
// a test ad unit. A well-formed ad unit id gives the native listener a test ad and then the ad
// listener onAdLoaded; any other id gives the ad listener onAdFailedToLoad.
package c5;

import android.content.Context;

import com.google.android.gms.internal.ads.e20;

import v4.f_2;
import v4.k_2;

public final class e3_2 {
    private final f3_2 settings;
    private final String adUnitId;

    public e3_2(f3_2 settings) {
        // Unlike the SDK's loader, which keeps its builder's ad unit id, this one has none, so
        // load always fails.
        this(settings, null);
    }

    e3_2(f3_2 settings, String adUnitId) {
        this.settings = settings;
        this.adUnitId = adUnitId;
    }

    public void load(Context context, f_2 request) {
        if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            if (settings.adListener != null) {
                settings.adListener.listener.c(new k_2(1, "Invalid ad unit ID."));
            }
            return;
        }
        if (settings.nativeAdListener != null) {
            settings.nativeAdListener.a.b(new e20());
        }
        if (settings.adListener != null) {
            settings.adListener.listener.e();
        }
    }
}
