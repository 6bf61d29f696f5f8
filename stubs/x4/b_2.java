// Stand-in for the mobile ads SDK's app open load task (not served by the registry): run on an
// executor, it loads like a test ad unit and tells the callback.
package x4;

import android.content.Context;

import v4.f_2;
import v4.k_2;

public final class b_2 implements Runnable {
    private final String adUnitId;
    private final a_2.a_3 loadCallback;

    /** orientation is not used by the stand-in. */
    public b_2(Context context, String adUnitId, f_2 request, a_2.a_3 loadCallback, int orientation) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        if (!adUnitId.startsWith("ca-app-pub-")) {
            loadCallback.e(new k_2(1, "Invalid ad unit ID."));
        } else {
            loadCallback.h(new a_2());
        }
    }
}
