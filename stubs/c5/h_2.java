// Stand-in for the mobile ads SDK's remote call that makes an app open ad manager (not served by the
// registry): d() gives a c5.n0_2.
package c5;

import android.content.Context;

import com.google.android.gms.internal.ads.hz;

public final class h_2 {
    private final String adUnitId;

    public h_2(q_2 clientApi, Context context, f4_2 adSize, String adUnitId, hz adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new n0_2(adUnitId);
    }
}
