/*
 * Hosts the main layout, asks the user messaging platform for a consent update on creation, and
 * takes the ad manager from the application object. onPause stores the current time under the key
 * "AppOpenAd-Place2" and sets isPaused. The next onResume uses that flag to request an app-open ad
 * under the same key after one second. isShowingAd guards that request and is cleared on pause and
 * again five seconds after every resume.
 */
package com.dalratra.duplicatephotosremover.view.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.AdsManager
import viewmodels.BaseViewModel
import app.main.handlers.HiltBaseActivity
import app.main.handlers.MainActivityActionListener
import prefs.Preferences
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dalratra.duplicatephotosremover.Application
import com.dalratra.duplicatephotosremover.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class MainActivity : HiltBaseActivity() {

    /**
     * Set only in onPause, so the first onResume after creation never requests the app-open ad.
     */
    var isPaused = false
    @Inject
    lateinit var preferences: Preferences
    lateinit var consentInformation: ConsentInformation
    var appOpenAdManager: AdsManager? = null

    @JvmField
    var isShowingAd = false


    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The success path goes to MainActivityActionListener; the failure lambda is empty.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            MainActivityActionListener(this),
            {

            })

        // The cast needs applicationContext to be this app's Application class, otherwise it
        // throws ClassCastException.
        appOpenAdManager = (applicationContext as Application).initializer
    }

    override fun getViewModel(): BaseViewModel? = null

    override fun onPause() {
        super.onPause()
        isPaused = true
        isShowingAd = false
        preferences.sharedPreferences.edit()
            .putLong("AppOpenAd-Place2", Date().time)
            .apply()
    }

    override fun onResume() {
        super.onResume()
        if (isPaused && !isShowingAd) {
            isPaused = false
            isShowingAd = false

            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                // 2 * 60 * 1000 is 120000 ms, and the key matches the one onPause writes its
                // timestamp under.
                appOpenAdManager?.showAppOpenAd(this@MainActivity, "AppOpenAd-Place2", 2 * 60 * 1000, {}, {})
            }
        }
        lifecycleScope.launch {
            delay(5000)
            isShowingAd = false
        }


    }

    /**
     * Shows the form as soon as it loads; the dismissal and load-error callbacks are both empty.
     */
    fun loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->

                // Consent form loaded successfully.
                consentForm.show(
                    this@MainActivity
                ) {

                }

            },
            { formError ->
            })
    }

}
