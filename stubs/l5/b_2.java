// Stand-in for the mobile ads SDK's NativeAd (not served by the registry): a loaded native ad that
// can be destroyed. The test ad is com.google.android.gms.internal.ads.e20.
package l5;

import com.google.android.gms.internal.ads.e20;

public abstract class b_2 {
    /** Destroys the ad. */
    public abstract void a();

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void b(e20 nativeAd);
    }
}
