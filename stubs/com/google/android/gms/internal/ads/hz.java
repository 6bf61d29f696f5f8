// Stand-in for the mobile ads SDK's mediation adapter creator (not served by the registry): the
// stand-in has no adapters, so it holds nothing.
package com.google.android.gms.internal.ads;

public final class hz {
}
