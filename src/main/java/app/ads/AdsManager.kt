/*
 * Loads and shows four kinds of ads for one context, and every load first checks
 * isNetworkAvailable. Interstitial and app open ads each keep a loaded-ad field plus loading and
 * showing flags. The load methods fill the field from their load callbacks, and the show methods
 * read it, so a show can only succeed after a load has finished. Both show methods limit how often
 * an ad appears by storing the last show time, in epoch milliseconds, under a caller-chosen key in
 * prefs. Banner and native ads are not kept here: their results reach the caller through lambdas,
 * and native ad views are built by NativeAdPopulator.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity

import base.BaseActivity

import c5.e3_2
import c5.e4_2
import c5.f3_2
import c5.f4_2
import c5.j0_2
import c5.m2_2
import c5.n0_2
import c5.q_2
import c5.s_2
import c5.u_2
import c5.w3_2

import com.google.android.gms.internal.ads.f20
import com.google.android.gms.internal.ads.hz
import com.google.android.gms.internal.ads.kr
import com.google.android.gms.internal.ads.ls
import com.google.android.gms.internal.ads.np
import com.google.android.gms.internal.ads.uk
import com.google.android.gms.internal.ads.yp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalratra.duplicatephotosremover.R

import java.util.Date

import v4.h_2
import v4.k_2

import y5.l_2

/**
 * The fields below are plain vars with no locking; load callbacks and show methods read and write
 * them directly.
 */
class AdsManager(val context: Context) {
    /**
     * Set by NativeAdPopulator when a native ad arrives; that class calls a() on the previous
     * value before it replaces it.
     */
    var nativeAd: l5.b_2? = null
    /**
     * Null until a load succeeds; while it is non-null, loadInterstitialAd starts no new load.
     */
    var interstitialAd: h5.a_2? = null
    /**
     * True from the start of a load until either load callback runs, which blocks a second load
     * running at the same time.
     */
    var isLoadingInterstitial: Boolean = false
    /**
     * Set to true just before e(activity) in showInterstitialAd; while it is true that method
     * returns without doing anything, and nothing in this class sets it back to false.
     */
    var isShowingInterstitial: Boolean = false

    var appOpenAd: x4.a_2? = null
    var isLoadingAppOpenAd: Boolean = false
    var isShowingAppOpenAd: Boolean = false
    /**
     * Epoch milliseconds of the last successful app open load, checked against the current time in
     * showAppOpenAd.
     */
    var appOpenAdLoadTime: Long = 0

    /**
     * Assigned in init; holds one last-shown timestamp per preference key passed to the show
     * methods.
     */
    var prefs: SharedPreferences
    var analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True only when the active network carries Wi-Fi, cellular or Ethernet transport; any other
     * transport gives false. It looks only at transport type, not at whether the network has
     * internet access.
     */
    val isNetworkAvailable: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Null capabilities give false before the when below is reached.
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) false else
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.let {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            true
                        }
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            true
                        }
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                } == true
        } else {
            // Below API 23 the older network-info type is compared instead; a null network info or
            // type gives false through the == true check.
            connectivityManager.activeNetworkInfo?.type?.let {
                when {
                    it == ConnectivityManager.TYPE_WIFI -> {
                        true
                    }
                    it == ConnectivityManager.TYPE_MOBILE -> {
                        true
                    }
                    it == ConnectivityManager.TYPE_ETHERNET -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            } == true
        }

    init {
        prefs = context.getSharedPreferences(
            context.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )

        // Starts an interstitial load as soon as the object is built, so an ad may already be held
        // by the first showInterstitialAd call. Offline nothing loads until showInterstitialAd
        // finds interstitialAd null and calls loadInterstitialAd again.
        loadInterstitialAd()
    }

    /**
     * Sets the banner unit id, a size computed from the screen and a listener on adView, then
     * passes the request to adView.a. Only the listener's c and e reach the caller. Offline,
     * onBannerAdFailedToLoad runs at once and adView is left untouched.
     */
    fun loadBannerAd(
        adView: h_2,
        onBannerAdLoaded: () -> Unit,
        onBannerAdFailedToLoad: () -> Unit
    ) {
        if (isNetworkAvailable) {
            val adRequest: v4.f_2 = v4.f_2(v4.f_2.a_2())
            adView.setAdUnitId(context.getString(R.string.banner_ad_id))

            // Determine the screen width (less decorations) to use for the ad width.
            val display = context.resources.displayMetrics
            // Width in density-independent units, truncated; for example 1080 px at density 2.75
            // gives 392.7, so 392.
            val adWidth = (display.widthPixels / display.density).toInt()

            val context = context
            val resources: Resources? =
                (context.applicationContext ?: context).resources
            val displayMetrics: DisplayMetrics? = resources?.displayMetrics
            // Height comes from the application context's resources. It is -1 when resources,
            // metrics or configuration is null, which selects v4.g_2.k below instead of a computed
            // size.
            val deviceHeight =
                if (resources != null && displayMetrics != null && resources.configuration != null) {
                    Math.round(displayMetrics.heightPixels / displayMetrics.density)
                } else {
                    -1
                }

            // Determine the optimal ad size for the given screen width.
            val adSize: v4.g_2 = if (deviceHeight == -1) {
                v4.g_2.k
            } else {
                // The cap is 15% of the screen height, but never more than 90. For example, 2400
                // px at density 2.75 gives a height of 873; 15% of that rounds to 131, so the cap
                // is 90.
                val maxHeight = Math.min(90, Math.round(0.15f * deviceHeight))

                // Height scales with width in bands: adWidth 392 takes the last branch, round(392
                // / 320 * 50) = round(61.25) = 61, while adWidth 700 takes the first, round(86.5)
                // = 87.
                val calculatedHeight: Int = if (adWidth > 655) {
                    Math.round(adWidth / 728f * 90)
                } else if (adWidth > 632) {
                    81
                } else if (adWidth > 526) {
                    Math.round(adWidth / 468f * 60)
                } else if (adWidth > 432) {
                    68
                } else {
                    Math.round(adWidth / 320f * 50)
                }

                // Clamps to at most maxHeight, then to at least 50. Max is applied last, so a cap
                // below 50 (deviceHeight 329 or less) still yields 50. With 61 and a cap of 90 the
                // result is 61.
                val gmsHeight = Math.max(Math.min(calculatedHeight, maxHeight), 50)

                // Create a new ad size using the given height
                v4.g_2(adWidth, gmsHeight)

            }

            adSize.d = true
            adView.setAdSize(adSize)

            adView.setAdListener(object : v4.d_2() {
                override fun c(p0: k_2) {
                    analytics.a("AdaptiveBannerAd_onAdFailedToLoad")
                    Log.e("AdsManager", "AdaptiveBannerAd_onAdFailedToLoad: $p0")
                    onBannerAdFailedToLoad()
                }

                override fun d() {
                    analytics.a("AdaptiveBannerAd_onAdImpression")
                    Log.i("AdsManager", "AdaptiveBannerAd_onAdImpression")
                }

                override fun e() {
                    analytics.a("AdaptiveBannerAd_onAdLoaded")
                    Log.i("AdsManager", "AdaptiveBannerAd_onAdLoaded")
                    onBannerAdLoaded()
                }

                // This and the remaining overrides only log; they do not call back to the caller.
                override fun a() {
                    Log.i("AdsManager", "AdaptiveBannerAd_onAdClosed")
                }

                override fun f() {
                    Log.i("AdsManager", "AdaptiveBannerAd_onAdOpened")
                }

                override fun h() {
                    Log.i("AdsManager", "AdaptiveBannerAd_onAdSwipeGesture")
                }

                override fun z0() {
                    Log.i("AdsManager", "AdaptiveBannerAd_onAdClicked")
                }

            })
            adView.a(adRequest)

        } else {
            onBannerAdFailedToLoad()
        }
    }

    /**
     * Both callbacks are optional; they run from the load callback's e or h, from the fallback at
     * the end, or at once when offline. A call made while a load is running or an ad is held
     * returns without calling either.
     */
    fun loadAppOpenAd(
        onAppOpenAdLoaded: (() -> Unit)? = null,
        onAppOpenAdFailedToLoad: (() -> Unit)? = null,
    ) {
        if (isNetworkAvailable) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAppOpenAd || appOpenAd != null) {
                return
            }

            // Set before the early returns below. Only the load callback or the fallback at the
            // end clears it, and while it is true further calls return at once.
            isLoadingAppOpenAd = true
            val request: v4.f_2 = v4.f_2(v4.f_2.a_2())
            val adUnitId = context.getString(R.string.app_open_ad_id)

            val loadCallback = object : x4.a_2.a_3() {
                override fun e(loadAdError: k_2) {
                    analytics.a("AppOpenAd_onAdFailedToLoad")
                    Log.e("AdsManager", "AppOpenAd_onAdFailedToLoad: $loadAdError")
                    // Clearing the ad and the flag lets the next loadAppOpenAd call start a fresh
                    // load.
                    appOpenAd = null
                    isLoadingAppOpenAd = false
                    onAppOpenAdFailedToLoad?.invoke()
                }

                override fun h(ad: Any) {
                    analytics.a("AppOpenAd_onAdLoaded")
                    Log.i("AdsManager", "AppOpenAd_onAdLoaded")
                    // The load time is stamped so that showAppOpenAd can turn down ads that are
                    // too old.
                    appOpenAd = ad as x4.a_2
                    isLoadingAppOpenAd = false
                    appOpenAdLoadTime = Date().time
                    onAppOpenAdLoaded?.invoke()
                }

            }

            l_2.j(adUnitId, "adUnitId cannot be null.")
            l_2.d("#008 Must be called on the main UI thread.")
            yp.a(context)
            // Hand the load to an executor when both flags are set.
            if (kr.d.d() as Boolean) {
                val flag: np = yp.ka
                if (u_2.d.c.a(flag) as Boolean) {
                    g5.c_2.b.execute(x4.b_2(context, adUnitId, request, loadCallback, 0))
                    return
                }
            }
            // Without an ad manager, or when a remote call throws, the load ends as a failure.
            val requestParcel: m2_2 = request.a
            val adapterCreator = hz()
            try {
                val adSize: f4_2 = f4_2.v()
                val clientApi: q_2 = s_2.f.b
                val adManager = c5.h_2(clientApi, context, adSize, adUnitId, adapterCreator)
                    .d(context, false) as n0_2?
                if (adManager != null) {
                    // After A1 and o4 are called, the method returns with isLoadingAppOpenAd still
                    // true; only the load callback clears it.
                    adManager.A1(uk(loadCallback, adUnitId))
                    adManager.o4(e4_2.a(context, requestParcel))
                    return
                }
            } catch (e: RemoteException) {
                g5.k_2.i("#007 Could not call remote method.", e)
            }
            // Reached when d returns null or a RemoteException is thrown. The flag is reset so a
            // later call can try again.
            isLoadingAppOpenAd = false
            onAppOpenAdFailedToLoad?.invoke()
        } else {
            // Offline, only the failure callback runs; isLoadingAppOpenAd and appOpenAd stay as
            // they were.
            if (onAppOpenAdFailedToLoad != null) {
                onAppOpenAdFailedToLoad()
            }
        }
    }

    /**
     * Starts a load only with network, no load in progress and no unused ad. There are no caller
     * callbacks, so success or failure shows only in interstitialAd and isLoadingInterstitial.
     * Offline it does nothing.
     */
    fun loadInterstitialAd() {
        if (isNetworkAvailable) {
            if (!isLoadingInterstitial && interstitialAd == null) {
                isLoadingInterstitial = true
                val adRequest: v4.f_2 = v4.f_2(v4.f_2.a_2())
                h5.a_2.b(
                    context,
                    context.getString(R.string.interstitial_ad_id),
                    adRequest,
                    object : h5.b_2() {
                        override fun e(p0: k_2) {
                            analytics.a("InterstitialAd_onAdFailedToLoad")
                            Log.e("AdsManager", "InterstitialAd_onAdFailedToLoad: $p0")
                            // Clearing both lets the next call try again, for example from
                            // showInterstitialAd when no ad is held.
                            interstitialAd = null
                            isLoadingInterstitial = false
                        }

                        override fun h(ad: Any) {
                            analytics.a("InterstitialAd_onAdLoaded")
                            Log.i("AdsManager", "InterstitialAd_onAdLoaded")
                            interstitialAd = ad as h5.a_2
                            isLoadingInterstitial = false
                        }
                    },
                )
            }
        }
    }

    /**
     * nativeAdViewSize is passed on to NativeAdPopulator, where 1 selects the small layout and any
     * other value the medium one. Nothing here stops a second load while one is running, and the
     * loaded ad is stored by NativeAdPopulator.
     */
    fun loadNativeAd(
        nativeAdViewSize: Int,
        adLayout: FrameLayout,
        onNativeAdLoaded: () -> Unit,
        onNativeAdFailedToLoad: () -> Unit,
    ) {
        if (isNetworkAvailable) {
            val adRequest: v4.f_2 = v4.f_2(v4.f_2.a_2())

            val nativeAdListener = NativeAdListener(
                this@AdsManager, onNativeAdFailedToLoad, onNativeAdLoaded
            )

            val clientApi: q_2 = s_2.f.b
            val builder = c5.l_2(
                clientApi,
                this.context,
                this.context.getString(R.string.native_advanced_ad_id),
                hz()
            ).d(this.context, false) as j0_2
            // Each of the three registrations has its own try, so a RemoteException in one goes to
            // g5.k_2.h and the others still run.
            try {
                builder.F3(f20(NativeAdPopulator(this, nativeAdViewSize, adLayout)))
            } catch (e: RemoteException) {
                g5.k_2.h("Failed to add google native ad listener", e)
            }

            try {
                builder.U1(
                    ls(4, false, -1, false, 1, null, true, 3, 0, false, 0)
                )
            } catch (e: RemoteException) {
                g5.k_2.h("Failed to specify native ad options", e)
            }

            try {
                builder.L1(w3_2(nativeAdListener))
            } catch (e: RemoteException) {
                g5.k_2.h("Failed to set AdListener.", e)
            }

            // If c() throws, a v4.e_2 built around e3_2(f3_2()) is used instead, so adLoader is
            // never null and adLoader.a(adRequest) below still runs.
            val adLoader: v4.e_2 = try {
                v4.e_2(this.context, builder.c())
            } catch (e: RemoteException) {
                g5.k_2.e("Failed to build AdLoader.", e)
                v4.e_2(this.context, e3_2(f3_2()))
            }

            adLoader.a(adRequest)
        } else {
            onNativeAdFailedToLoad()
        }
    }

    /**
     * Shows the held interstitial at most once per 15000 ms (15 s) for each preferenceKey. If a
     * show is already running, it returns with no callback. If no ad is held or the interval has
     * not passed, it calls onInterstitialAdShowError at once. Otherwise both callbacks go to
     * InterstitialAdCallback.
     */
    fun showInterstitialAd(
        activity: FragmentActivity,
        preferenceKey: String,
        onInterstitialAdDismissed: () -> Unit,
        onInterstitialAdShowError: () -> Unit,
    ) {
        if (isShowingInterstitial) return
        if (interstitialAd != null) {
            val currentTime = Date().time

            // Seeding a new key with currentTime - 15000 lets the first show pass the check below
            // exactly: 15000 >= 15000.
            if (!prefs.contains(preferenceKey)) {
                prefs.edit {
                    putLong(preferenceKey, (currentTime - (1000 * 15)))
                }
            }

            val lastTime = prefs.getLong(preferenceKey, 0)

            // Example: a last show stored at 100000 with now at 110000 gives 10000, which is under
            // 15000, so the else branch reports an error and the held ad stays for a later call.
            if (currentTime - lastTime >= 15000) {
                // The timestamp is written before the show starts, so a show that later fails
                // still counts toward the interval.
                prefs.edit {
                    putLong(preferenceKey, currentTime)
                }

                interstitialAd?.c(
                    InterstitialAdCallback(
                        this@AdsManager,
                        onInterstitialAdDismissed,
                        onInterstitialAdShowError
                    )
                )

                // Set before e(activity); while it is true, any further showInterstitialAd call
                // returns at once.
                isShowingInterstitial = true
                interstitialAd?.e(activity)
            } else {
                analytics.a("InterstitialAd_Req_Before_Interval")
                Log.i("AdsManager", "InterstitialAd_Req_Before_Interval")
                onInterstitialAdShowError()
            }
        } else {
            // With no ad held, the caller gets the error first, and then a new load starts if none
            // is running.
            onInterstitialAdShowError()
            loadInterstitialAd()
        }
    }

    /**
     * interval is in milliseconds, because it is compared with differences of Date().time; an
     * interval of 0 or less lets every call pass the check. Callbacks follow the same pattern as
     * showInterstitialAd.
     */
    fun showAppOpenAd(
        activity: BaseActivity,
        preferenceKey: String,
        interval: Int,
        onAppOpenAdDismissed: () -> Unit,
        onAppOpenAdShowError: () -> Unit,
    ) {
        if (isShowingAppOpenAd) return
        // A loaded app open ad is used only within four hours of loading.
        if (appOpenAd != null && (Date().time - appOpenAdLoadTime) < 14400000L) {
            val currentTime = Date().time

            // A new key is seeded with currentTime - interval, so the first show passes; for
            // example, an interval of 30000 gives a difference of exactly 30000.
            if (!prefs.contains(preferenceKey)) {
                prefs.edit {
                    putLong(preferenceKey, (currentTime - interval))
                }
            }

            val lastTime = prefs.getLong(preferenceKey, 0)

            if (currentTime - lastTime >= interval) {
                prefs.edit {
                    putLong(preferenceKey, currentTime)
                }

                appOpenAd?.c(
                    AppOpenAdCallback(
                        this@AdsManager,
                        onAppOpenAdDismissed,
                        onAppOpenAdShowError
                    )
                )

                isShowingAppOpenAd = true
                appOpenAd?.d(activity)
            } else {
                analytics.a("AppOpenAd_Req_Before_Interval")
                Log.i("AdsManager", "AppOpenAd_Req_Before_Interval")
                onAppOpenAdShowError()
            }
        } else {
            // Covers both a missing ad and one that is too old. appOpenAd is cleared first because
            // loadAppOpenAd returns early while it is non-null, so an old ad would otherwise block
            // the reload. That load starts without callbacks.
            onAppOpenAdShowError()
            appOpenAd = null
            loadAppOpenAd()
        }
    }
}
