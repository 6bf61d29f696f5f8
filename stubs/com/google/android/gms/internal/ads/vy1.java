// Stand-in for the mobile ads SDK's AsyncFunction (not served by the registry): maps a value to a
// future.
package com.google.android.gms.internal.ads;

import future.AsyncResult;

public interface vy1 {
    AsyncResult e(Object input);
}
