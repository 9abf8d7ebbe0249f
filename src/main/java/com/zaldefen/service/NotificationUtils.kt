package com.zaldefen.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.zaldefen.MainActivity
import com.zaldefen.R

class NotificationUtils(base: Context, val code: Int) : ContextWrapper(base) {

    private var notificationManager: NotificationManager? = null
    val channelId = "channelId"
    val channelName = "channelName"

    /**
     * The channel is created before any builder is used, so notifications posted to channelId
     * always have a channel.
     */
    init {
        createChannels()
    }

    /**
     * Returns the notification manager for an application to interact with.
     * @return The system service NotificationManager.
     */
    fun getManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager!!
    }
    /**
     * Creates a notification channel for notifications to be displayed to the user.
     */
    private fun createChannels() {
        // Android keeps a channel's importance and vibration after first creation; changing them
        // here affects existing installs only under a new channelId.
        val channel = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableVibration(true)
        getManager().createNotificationChannel(channel)
    }
    /**
     * Returns the NotificationCompat.Builder used within this Class to display notifications.
     * @return NotificationCompat.Builder instance for create Android notifications.
     */
    fun getNotificationBuilder(): NotificationCompat.Builder {

        //Open App while Click Notification
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The alarm id is the request code, so each alarm gets its own PendingIntent.
        // UPDATE_CURRENT refreshes an existing one with the same code.
        val pendingIntent = PendingIntent.getActivity(
            this,
            code,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Returns the builder unbuilt; the caller builds it and posts it.
        return NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("!! Reminder !!")
            .setSmallIcon(R.drawable.notification_bing_on)
            .setColor(applicationContext.resources.getColor(R.color.primaryColor))
            .setContentIntent(pendingIntent)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)

    }
}
