// Stand-in for the mobile ads SDK's remote call that makes a native ad loader builder (not served by
// the registry): d() gives a c5.j0_2.
package c5;

import android.content.Context;

import com.google.android.gms.internal.ads.hz;

public final class l_2 {
    private final String adUnitId;

    public l_2(q_2 clientApi, Context context, String adUnitId, hz adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new j0_2(adUnitId);
    }
}
