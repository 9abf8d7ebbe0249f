/*
 * Turns an alarm broadcast into a reminder notification. When extras exist and notification
 * permission is granted, it reads the alarm id and scheduled days and compares them with today. It
 * posts through NotificationUtils only on a matching day.
 */
package com.zaldefen.service

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.extras != null) {
            try {
                if (MyUtil.isNotificationGranted(context)){
                    // Bundle.getInt yields 0 if the id key is absent.
                    val alarmId = intent.extras!!.getInt("id")
                    val arrDays = intent.extras!!.getIntArray("arrDays")
                    val calendar = Calendar.getInstance()

                    // Calendar counts 1 for Sunday through 7 for Saturday, so arrDays [2, 4] fires
                    // only on Monday and Wednesday.
                    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    // Only notify on the days the alarm is scheduled for
                    if (arrDays!!.contains(dayOfWeek)) {
                        val notificationUtils = NotificationUtils(context, alarmId)
                        val builder = notificationUtils.getNotificationBuilder()
                        val notification: Notification = builder.build()
                        // The fixed id 150 makes each new reminder replace one still shown.
                        notificationUtils.getManager().notify(150, notification)
                        Debug.e("Alarm Alarm !!", "Just Fired $alarmId")
                    }
                }
            } catch (e: Exception) {
                // A failure, such as a missing arrDays, is only printed.
                e.printStackTrace()
            }
        }
    }
}
