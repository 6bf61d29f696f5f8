// Stand-in for the mobile ads SDK's request parcel (not served by the registry): the request as
// handed to an ad manager. The test requests carry nothing, so nothing is held.
package c5;

import android.content.Context;

public final class e4_2 {
    public static e4_2 a(Context context, m2_2 request) {
        return new e4_2();
    }
}
