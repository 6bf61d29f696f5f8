// Stand-in for the mobile ads SDK's failure that ll1.u() may throw (not served by the registry).
package com.google.android.gms.internal.ads;

public final class xj1 extends Exception {
}
