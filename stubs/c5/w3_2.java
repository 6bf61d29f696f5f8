// Stand-in for the mobile ads SDK's AdListener wrapper (not served by the registry): carries the
// app's listener to the native ad loader.
package c5;

import v4.d_2;

public final class w3_2 {
    final d_2 listener;

    public w3_2(d_2 listener) {
        this.listener = listener;
    }
}
