// Stand-in for the mobile ads SDK's immutable list helper (not served by the registry).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class dq {
    public static <E> List<E> f(E element) {
        return Collections.singletonList(element);
    }
}
