package app.ads

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import c0.u_2

import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.view.splash.SplashActivity

object NotificationHelper {
    /**
     * Always posts with id 1, so a new notification replaces the previous one.
     */
    fun showNotification(context: Context, title: String, message: String,) {
        val color: Int = d0.a_2.b(context, R.color.green_65C078)
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Notification Channel is REQUIRED for
        // Android 8 and higher (API >= 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT

            // The channel id is the package name, the same id the builder uses below. Creating a
            // channel whose id already exists leaves its importance and lights unchanged.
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
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                notifyIntent,
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        var builder = u_2(context, context.packageName)
        builder = builder.e(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        builder.q.ledARGB = color
        // The LED is on for 1000 ms and off for 2000 ms, repeating.
        builder.q.ledOnMS = 1000
        builder.q.ledOffMS = 2000
        // Clears and then sets FLAG_SHOW_LIGHTS, so the bit ends up set whatever its prior state.
        builder.q.flags =
            builder.q.flags and Notification.FLAG_SHOW_LIGHTS.inv() or Notification.FLAG_SHOW_LIGHTS
        builder.n = 1
        builder.i = 0
        builder.q.icon = R.drawable.ic_notification
        builder.g = pendingIntent
        builder.d(title)
        builder.f = u_2.b(message)
        builder.c()
        val notification = builder.a()

        mNotificationManager.notify(1, notification)
    }
}
