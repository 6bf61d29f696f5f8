/*
 * Shows the settings rows, with SettingsViewModel's Preferences behind them, and keeps the daily
 * reminder in WorkManager in step with the notification setting. Opening the screen calls
 * updatePeriodicWork with replace false. updatePeriodicWork also sets the row's toggle icon, so
 * one call with the new value keeps the scheduled work and the icon matched. The unique work name
 * makes every schedule and cancel act on the same single reminder.
 */
package com.dalratra.duplicatephotosremover.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.databinding.SettingsBinding
import app.main.handlers.MainFragmentNavigationClickListener
import base.BaseFragment
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.reminder.ReminderWorker
import com.dalratra.duplicatephotosremover.viewmodel.settings.SettingsViewModel
import viewmodels.BaseViewModel
import java.util.concurrent.TimeUnit

/** Language, reminder notification and theme; SettingsBindingImpl handles the rows' clicks. */
class SettingsFragment : BaseFragment() {

    val settingsViewModel: SettingsViewModel by viewModels()

    private lateinit var binding: SettingsBinding

    override fun getViewModel(): BaseViewModel = settingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Gives the layout this fragment, which the rows' click handling calls back into.
        binding.setSettingsFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen passes 1 to the listener; MainFragment passes 0 to the same listener.
        binding.toolbar.backButton.setOnClickListener(MainFragmentNavigationClickListener(this, 1))
        // Keeps a reminder already scheduled; schedules one where the setting is on and none is.
        updatePeriodicWork(settingsViewModel.settings.isNotificationEnabled, false)
    }

    /** Enqueues the periodic reminder (replacing a scheduled one when [replace]) or cancels it. */
    fun updatePeriodicWork(enabled: Boolean, replace: Boolean) {
        val workManager = WorkManager.getInstance(requireContext())
        if (enabled) {
            // Asks for at most one run per day.
            val request = PeriodicWorkRequestBuilder<ReminderWorker>(1, TimeUnit.DAYS).build()
            // KEEP leaves a scheduled reminder and its timing as they are, so opening settings
            // every day does not push the next run back. CANCEL_AND_REENQUEUE drops the scheduled
            // reminder and starts a fresh one-day period.
            val policy = if (replace) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP
            workManager.enqueueUniquePeriodicWork(ReminderWorker.WORK_NAME, policy, request)
        } else {
            // Cancelling a name with no scheduled work has no effect.
            workManager.cancelUniqueWork(ReminderWorker.WORK_NAME)
        }
        // The icon follows the enabled argument, not the stored setting, so callers should pass
        // the value they stored.
        binding.rowNotification.icon.setImageResource(if (enabled) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off)
    }
}
