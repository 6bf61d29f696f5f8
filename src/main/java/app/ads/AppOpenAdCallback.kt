/*
 * Frees an app open ad once its full-screen showing ends and hands control back through the two
 * caller lambdas. On both ending paths the flag and the ad on the shared AdsManager are reset
 * before the lambda runs, so a lambda that tries to show again sees a manager ready for it.
 */
package app.ads

import android.util.Log

import v4.FullScreenContentCallback
import v4.k_2

/**
 * Set on an app open ad just before it is shown. Dismissal and show failure both free the used ad
 * and clear the showing flag; dismissal also starts the next load.
 */
class AppOpenAdCallback(
    val adsManager: AdsManager,
    val onDismissed: () -> Unit,
    val onShowError: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        adsManager.analytics.a("AppOpenAd_onAdShowed")
        Log.i("AdsManager", "AppOpenAd_onAdShowed")
    }

    override fun onAdDismissedFullScreenContent() {
        adsManager.analytics.a("AppOpenAd_onAdDismissed")
        Log.i("AdsManager", "AppOpenAd_onAdDismissed")
        adsManager.isShowingAppOpenAd = false
        adsManager.appOpenAd = null
        // The next load starts before onDismissed runs. The failure path below does not reload, so
        // after a failed show appOpenAd stays null until a load is started elsewhere.
        adsManager.loadAppOpenAd()
        onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: k_2) {
        adsManager.analytics.a("AppOpenAd_onAdFailedToShow")
        Log.e("AdsManager", "AppOpenAd_onAdFailedToShow: $error")
        adsManager.isShowingAppOpenAd = false
        adsManager.appOpenAd = null
        onShowError()
    }
}
