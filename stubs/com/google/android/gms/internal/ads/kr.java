// Stand-in for the mobile ads SDK's rollout switches (not served by the registry): all off, so
// initialization and app open loads stay on the calling thread.
package com.google.android.gms.internal.ads;

public final class kr {
    /** Initialize on the background executor. */
    public static final np a = new np(false);
    /** Initialize on the secondary executor. */
    public static final np b = new np(false);
    /** Load app open ads on an executor. */
    public static final np d = new np(false);
}
