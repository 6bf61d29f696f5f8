// Stand-in for the mobile ads SDK's AdLoader (not served by the registry): loads native ads through
// the loader built by c5.j0_2.
package v4;

import android.content.Context;

import c5.e3_2;

public final class e_2 {
    private final Context context;
    private final e3_2 loader;

    public e_2(Context context, e3_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(f_2 request) {
        loader.load(context, request);
    }
}
