// Stand-in for the mobile ads SDK's app open callback interface (not served by the registry).
package com.google.android.gms.internal.ads;

import client.CallbackParcel;

public interface q00 {
    void v(CallbackParcel callback);
}
