/*
 * Turns the callbacks of one native ad request into the two caller lambdas. Each override tags its
 * Logcat line with AdsManager.
 */
package app.ads

import android.util.Log

import v4.k_2

/**
 * The ad listener of a native ad load: a failure calls onFailed and a load calls onLoaded, each
 * logged to analytics.
 */
class NativeAdListener(
    val adsManager: AdsManager,
    val onFailed: () -> Unit,
    val onLoaded: () -> Unit,
) : v4.d_2() {
    override fun c(p0: k_2) {
        adsManager.analytics.a("NativeAd_onAdFailedToLoad")
        Log.e("AdsManager", "NativeAd_onAdFailedToLoad: $p0")
        onFailed()
    }

    override fun d() {
        adsManager.analytics.a("NativeAd_onAdImpression")
        Log.i("AdsManager", "NativeAd_onAdImpression")
    }

    override fun e() {
        adsManager.analytics.a("NativeAd_onAdLoaded")
        Log.i("AdsManager", "NativeAd_onAdLoaded")
        onLoaded()
    }

    /**
     * This override only writes to Logcat and calls neither lambda nor the manager's analytics.
     */
    override fun z0() {
        Log.i("AdsManager", "NativeAd_onAdClicked")
    }
}
