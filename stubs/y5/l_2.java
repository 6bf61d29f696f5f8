// Stand-in for the mobile ads SDK's preconditions (not served by the registry).
package y5;

import android.os.Looper;

public final class l_2 {
    /** Throws NullPointerException with message when value is null. */
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws IllegalStateException with message off the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
