// Stand-in for a mobile ads SDK lambda (not served by the registry; it only borrows this package
// name): kind 4 fetches the signal of an n30 request from an i11 generator. The stand-in fetch
// answers with the request's data.
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.i11;
import com.google.android.gms.internal.ads.n30;

import java.util.concurrent.Callable;

public final class j_2 implements Callable<Object> {
    private final n30 request;

    /** kind picks the lambda in the SDK; the stand-in has only kind 4. */
    public j_2(i11 generator, n30 request, int kind) {
        this.request = request;
    }

    @Override
    public Object call() {
        return request.t;
    }
}
