/*
 * Posts a single notification that opens SplashActivity when tapped. On API 26 and higher it first
 * registers a channel whose id is the package name, and the builder uses the same id so the
 * notification lands in that channel. Every call uses notification id 1, so a new call replaces
 * the one already shown.
 */
package app.ads

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.view.splash.SplashActivity

object NotificationHelper {
    fun showNotification(context: Context, title: String, message: String,) {
        val color: Int = ContextCompat.getColor(context, R.color.green_65C078)
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Notification Channel is REQUIRED for
        // Android 8 and higher (API >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT

            // Creating a channel with an id that already exists does not change its importance or
            // light settings, so later edits to these values do not reach devices that already
            // have the channel.
            val mChannel = android.app.NotificationChannel(
                context.packageName,
                "Default",
                importance
            )

            mChannel.enableLights(true)
            mChannel.lightColor = color
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            mNotificationManager.createNotificationChannel(mChannel)
        }

        // Create notification
        val notifyIntent =
            Intent(context, SplashActivity::class.java)
        // Request code 0 with the same intent returns the same PendingIntent on each call. On API
        // 31 and higher it is immutable; below that, FLAG_UPDATE_CURRENT is used instead.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                notifyIntent,
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        var builder = NotificationCompat.Builder(context, context.packageName)
        builder = builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        // The LED is on for 1000 ms and off for 2000 ms, repeating; this also sets FLAG_SHOW_LIGHTS.
        builder.setLights(color, 1000, 2000)
        // Priority 1 is the high level. It only takes effect below API 26; on newer versions the
        // channel importance is used instead.
        builder.setPriority(1)
        builder.setNumber(0)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setContentText(message)
        // Tapping the notification both opens the splash screen and removes the notification.
        builder.setAutoCancel(true)
        val notification = builder.build()

        mNotificationManager.notify(1, notification)
    }
}
