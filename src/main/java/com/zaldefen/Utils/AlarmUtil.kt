/*
 * Schedules and removes daily repeating alarms whose broadcasts go to AlarmReceiver. Each alarm is
 * identified by its PendingIntent request code, which setAlarm takes from the reminder id, so
 * cancelAlarm must be given that same id to find it.
 */
package com.zaldefen.Utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.zaldefen.Model.AlarmInfo
import com.zaldefen.service.AlarmReceiver

class AlarmUtil {

    companion object{

        fun setAlarm(context: Context, reminder: AlarmInfo) {
            Debug.e("alarm set !!! ---------- > $reminder" )
            val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("id", reminder.id)
            intent.putExtra("arrDays",  reminder.arrDays.toIntArray())
            Debug.e("time -----> ${MyUtil.parseTime(reminder.time!!, "dd MMM,yyyy hh:mm:ss a")}")
            Debug.e("code -----> ${reminder.id}")
            // FLAG_UPDATE_CURRENT overwrites the extras of a PendingIntent already held for this
            // id, and setRepeating with an equal PendingIntent replaces the earlier alarm, so
            // setting a reminder again updates it rather than duplicating it.
            val pi = PendingIntent.getBroadcast(context, reminder.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE )
            // reminder.time is the first trigger in epoch milliseconds and must be non-null;
            // RTC_WAKEUP wakes the device, and each later firing follows one INTERVAL_DAY after
            // the last.
            alarmManager.setRepeating( AlarmManager.RTC_WAKEUP, reminder.time!!, AlarmManager.INTERVAL_DAY, pi)
        }



        fun cancelAlarm(context: Context, requestCode: Int) {
            Debug.e("alarm cancel of requestCode --------- >  $requestCode")
            val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            // PendingIntent matching ignores extras, so this bare intent with the same request
            // code finds the one setAlarm created.
            val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE )
            alarmManager.cancel(pendingIntent)
        }
    }
}
