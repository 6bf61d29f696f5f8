// Stand-in for the mobile ads SDK's InterstitialAdLoadCallback (not served by the registry).
package h5;

import v4.k_2;

public abstract class b_2 {
    /** The load failed. */
    public abstract void e(k_2 error);

    /** The load succeeded; ad is an h5.a_2. */
    public abstract void h(Object ad);
}
