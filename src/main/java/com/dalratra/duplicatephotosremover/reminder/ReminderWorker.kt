/*
 * Runs as WorkManager periodic work. Each run posts one notification with the reminder title and
 * message and returns success, so WorkManager never retries a run.
 */
package com.dalratra.duplicatephotosremover.reminder

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.NotificationHelper
import com.dalratra.duplicatephotosremover.R

/** The periodic reminder to look for duplicates again. */
class ReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        NotificationHelper.showNotification(
            applicationContext,
            applicationContext.getString(R.string.reminder_title),
            applicationContext.getString(R.string.reminder_message)
        )
        return Result.success()
    }

    companion object {
        /**
         * The unique work name under which SettingsFragment enqueues and cancels the reminder.
         */
        const val WORK_NAME = "reminder"
    }
}
