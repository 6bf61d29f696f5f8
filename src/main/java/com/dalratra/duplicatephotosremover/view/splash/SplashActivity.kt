/*
 * Keeps the launcher screen up until an app-open ad has run or failed, then opens MainActivity and
 * finishes. A timer caps the wait.
 */
package com.dalratra.duplicatephotosremover.view.splash

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ProgressAdBinding
import base.BaseActivity
import com.dalratra.duplicatephotosremover.Application
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.view.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodels.BaseViewModel

/** The launcher: shows an app-open ad where one can be had, then opens MainActivity whatever the ad does. */
class SplashActivity : BaseActivity() {

    lateinit var binding: ProgressAdBinding
    /**
     * Several callbacks can reach openMain: the ad's two outcomes, a failed load and the timeout.
     * This flag lets only the first one start MainActivity.
     */
    private var mainOpened = false

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        val adsManager = (application as Application).initializer
        val showAd = { adsManager.showAppOpenAd(this, KEY_APP_OPEN_AD, 0, ::openMain, ::openMain) }
        // A cached ad shows at once. Otherwise a load runs, which shows the ad when it arrives or
        // opens MainActivity if it fails.
        if (adsManager.appOpenAd != null) showAd() else adsManager.loadAppOpenAd(showAd, ::openMain)
        // A load already under way reports to its own caller: the splash does not wait for it.
        lifecycleScope.launch {
            // After 5000 ms MainActivity opens regardless of the ad, and later callbacks find
            // mainOpened already set. The delay is cancelled with the activity's lifecycle.
            delay(MAX_WAIT_MS)
            openMain()
        }
    }

    override fun getViewModel(): BaseViewModel? = null

    private fun openMain() {
        if (mainOpened) return
        mainOpened = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val KEY_APP_OPEN_AD = "AppOpenAd-Splash"
        private const val MAX_WAIT_MS = 5000L
    }
}
