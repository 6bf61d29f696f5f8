// Stand-in for the mobile ads SDK's flag list (not served by the registry): a() puts each flag's
// default into client.FlagSource unless a value is already there.
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.FlagSource;

public final class yp {
    /** Initialize off the calling thread. */
    public static final np ja = new np(false);
    /** Load app open ads on an executor. */
    public static final np ka = new np(false);

    public static void a(Context context) {
        FlagSource.INSTANCE.flags.putIfAbsent(ja, ja.d());
        FlagSource.INSTANCE.flags.putIfAbsent(ka, ka.d());
    }
}
