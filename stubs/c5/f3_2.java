// Stand-in for the mobile ads SDK's native loader settings (not served by the registry): the
// listeners set on the builder. A new one has none, so its loader tells nobody.
package c5;

import com.google.android.gms.internal.ads.f20;

public final class f3_2 {
    f20 nativeAdListener;
    w3_2 adListener;
}
