/*
 * Turns an incoming broadcast into an alarm the user can see and hear. onReceive first posts a
 * notification through showNotification, then vibrates, shows a toast and plays a ringtone, in
 * that order. showNotification builds a back stack, so tapping the notification opens the target
 * activity above its declared parents. It posts under a fixed id, so a later alarm replaces the
 * earlier notification instead of adding a second one.
 */
package com.zaldefen.Reciever

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.zaldefen.MainActivity
import com.zaldefen.R
import com.zaldefen.service.NotificationUtils

class AlarmReceiver : BroadcastReceiver() {
    private var pendingIntent: PendingIntent? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            showNotification(it, MainActivity::class.java, "Alarm system ", "")
        }
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 2000 milliseconds.
        vibrator.vibrate(2000)
        Toast.makeText(context, "Alarm! Alarm! Alarm!", Toast.LENGTH_LONG).show()
        // Uses the default alarm sound and falls back to the notification sound when no alarm
        // default exists; getRingtone can still return null, which is why play is called with ?.
        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(context, notification)
        r?.play()

    }

    private fun showNotification(
        context: Context,
        cls: Class<*>,
        title: String,
        content: String
    ) {

        val defaultSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // 101 serves as both the PendingIntent request code and the notification id, so repeated
        // alarms reuse one entry.
        val notifyId: Int = 101
        val resultIntent = Intent(context, cls)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val notifyPendingIntent: PendingIntent
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(cls)
        stackBuilder.addNextIntent(resultIntent)
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 101 and refreshes its
        // intent on each alarm.
        notifyPendingIntent = stackBuilder.getPendingIntent(notifyId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The channel id comes from NotificationUtils, and setAutoCancel removes the notification
        // once it is tapped.
        val notification: Notification = NotificationCompat.Builder(context, NotificationUtils(context, notifyId).channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setSound(defaultSound)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentIntent(notifyPendingIntent)
            .build()

           (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notifyId, notification)
    }
}
