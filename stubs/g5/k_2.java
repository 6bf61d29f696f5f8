// Stand-in for the mobile ads SDK's client logger (not served by the registry).
package g5;

import android.util.Log;

public final class k_2 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
