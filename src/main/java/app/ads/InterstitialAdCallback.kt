/*
 * Frees an interstitial once its full-screen showing ends and returns control through the two
 * caller lambdas. On both paths the AdsManager state is reset first and the lambda runs last, so a
 * lambda that queries isShowingInterstitial or interstitialAd sees the cleared values.
 */
package app.ads

import android.util.Log

import v4.FullScreenContentCallback
import v4.k_2

/**
 * Set on an interstitial just before it is shown. Dismissal and show failure both free the used ad
 * and clear the showing flag; dismissal also starts the next load.
 */
class InterstitialAdCallback(
    val adsManager: AdsManager,
    val onDismissed: () -> Unit,
    val onShowError: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        adsManager.analytics.a("InterstitialAd_onAdShowed")
        Log.i("AdsManager", "InterstitialAd_onAdShowed")
    }

    override fun onAdDismissedFullScreenContent() {
        adsManager.analytics.a("InterstitialAd_onAdDismissed")
        Log.i("AdsManager", "InterstitialAd_onAdDismissed")
        adsManager.isShowingInterstitial = false
        adsManager.interstitialAd = null
        // The reload is started before onDismissed, so a new request is already under way when the
        // caller resumes its own flow.
        adsManager.loadInterstitialAd()
        onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: k_2) {
        adsManager.analytics.a("InterstitialAd_onAdFailedToShow")
        Log.e("AdsManager", "InterstitialAd_onAdFailedToShow: $error")
        adsManager.isShowingInterstitial = false
        // No reload on this path: the failed ad is dropped, and interstitialAd stays null until
        // some load runs again.
        adsManager.interstitialAd = null
        onShowError()
    }
}
