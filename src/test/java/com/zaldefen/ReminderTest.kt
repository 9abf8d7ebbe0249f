/*
 * Tests of reminders from the clock tab: adding one through AddAlarmActivity, its day and time
 * checks, the free-user limit, the bell toggle, the delete dialog and the two broadcast receivers.
 * addReminder drives the add screen and returns its result to a paused MainActivity before
 * resuming it, stored inserts a row directly to seed a test, and the shadow AlarmManager and
 * NotificationManager then show what was scheduled or posted.
 */
package com.zaldefen

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.moodtracker.Activity.AddAlarmActivity
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.Model.AlarmInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

class ReminderTest : AppTest() {

    /**
     * Getters, so the services are read from app each time they are used, not when the test
     * instance is built.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    private fun clockTab(): ActivityController<MainActivity> = startMain().also {
        it.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clockFragment
        idle()
    }

    /**
     * Measures with unspecified specs and lays the list out at 1000 × 2000 so the adapter's rows
     * exist as children before getChildAt reads them.
     */
    private fun cards(main: MainActivity) = main.findViewById<RecyclerView>(R.id.alarmRecycleView).also {
        it.measure(0, 0); it.layout(0, 0, 1000, 2000)
    }

    /**
     * Joins time, am/pm and days, e.g. "08:30 AM Mon, Wed".
     */
    private fun card(main: MainActivity, i: Int = 0): String = cards(main).getChildAt(i).let { c ->
        listOf(R.id.time, R.id.ampm, R.id.days).joinToString(" ") { c.findViewById<TextView>(it).text }
    }

    private fun bell(main: MainActivity) = cards(main).getChildAt(0).findViewById<ImageView>(R.id.notification)

    /** Opens AddAlarmActivity with addBtn, picks 08:30 and [days], presses Set and hands the result back to main. */
    private fun addReminder(main: ActivityController<MainActivity>, vararg days: Int): AddAlarmActivity {
        main.get().findViewById<View>(R.id.addBtn).performClick()
        val add = follow(main.get(), AddAlarmActivity::class.java).get()
        add.findViewById<View>(R.id.time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            assertEquals(app.getColor(R.color.primaryColor), getButton(DialogInterface.BUTTON_NEGATIVE).currentTextColor)
            updateTime(8, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        days.forEach { add.findViewById<View>(it).performClick() }
        add.findViewById<View>(R.id.btnSetTime).performClick()
        idle()
        // The result reaches main while it is paused and it resumes after, in the order Android
        // uses, so both the result handler and the resume path run as on a device.
        main.pause()
        shadowOf(main.get()).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        main.resume()
        idle()
        return add
    }

    /**
     * Seeds a reminder at 09:15 today; day numbers follow Calendar.DAY_OF_WEEK, 1 = Sun to 7 =
     * Sat, so 6 becomes "Fri".
     */
    private fun stored(id: Int, vararg days: Int) = db.alarmDao().insertAlarm(
        AlarmInfo(id, Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 15) }.timeInMillis,
            days.toList(), days.map { listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")[it - 1] })
    )

    @Test
    fun addingAReminderStoresSchedulesAndListsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = clockTab()
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.emptyLayout).visibility)

        val add = addReminder(main, R.id.monTxt, R.id.wedTxt)

        assertTrue(add.isFinishing)
        val row = db.alarmDao().fetchAlarms().single()
        // With an empty table the first reminder takes id 1.
        assertEquals(1, row.id)
        // Mon and Wed are stored as Calendar weekday numbers 2 and 4 alongside their names.
        assertEquals(listOf(2, 4), row.arrDays)
        assertEquals(listOf("Mon", "Wed"), row.arrDayStr)
        val alarm = alarms.scheduledAlarms.single()
        // One alarm repeats daily at the stored time; the weekday filter is applied when the
        // receiver fires, as reminderFiresOnlyOnAListedWeekdayWithPermission shows.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(row.time, alarm.triggerAtTime)
        val pi = shadowOf(alarm.operation)
        assertTrue(pi.isBroadcastIntent)
        assertEquals(com.zaldefen.service.AlarmReceiver::class.java.name, pi.savedIntent.component!!.className)
        // The request code equals the row id, which gives each reminder its own PendingIntent; the
        // bell test sees id 3 come back the same way.
        assertEquals(1, pi.requestCode)
        assertEquals("08:30 AM Mon, Wed", card(main.get()))
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.emptyLayout).visibility)
    }

    @Test
    fun setAsksForADayAndThenForATime() {
        val main = clockTab()
        main.get().findViewById<View>(R.id.addBtn).performClick()
        val add = follow(main.get(), AddAlarmActivity::class.java).get()

        add.findViewById<View>(R.id.btnSetTime).performClick()
        // The day check comes first: with no day chosen the day message shows even though no time
        // was picked either.
        assertEquals("Please Select at least one day", ShadowToast.getTextOfLatestToast())

        // After reset no time is set, so choosing Monday alone gets the time message and nothing
        // is stored.
        add.findViewById<View>(R.id.btnResetTime).performClick()
        add.findViewById<View>(R.id.monTxt).performClick()
        add.findViewById<View>(R.id.btnSetTime).performClick()
        assertEquals("Please select the time", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(db.alarmDao().fetchAlarms().isEmpty())
    }

    @Test
    fun freeUserWithOneReminderIsSentToPurchaseAndSubscriberAddsWithNextId() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        stored(4, 6)
        val main = clockTab()
        assertEquals("09:15 AM Fri", card(main.get()))

        main.get().findViewById<View>(R.id.addBtn).performClick()
        // A free user who already has one reminder is sent to PurchaseActivity instead of the add
        // screen.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)

        app.getSharedPreferences("mood_tracker_pref", 0).edit().putBoolean("IS_SUBSCRIBE", true).commit()
        addReminder(main, R.id.sunTxt)
        // The new id is one above the highest stored, 4 + 1 = 5, not a count of rows plus one.
        assertEquals(listOf(4, 5), db.alarmDao().fetchAlarms().map { it.id }.sorted())
        // The new Sunday reminder is listed before the stored Friday one.
        assertEquals("08:30 AM Sun", card(main.get(), 0))
        assertEquals("09:15 AM Fri", card(main.get(), 1))
    }

    @Test
    fun bellTurnsAReminderOffAndOn() {
        stored(3, 2)
        val main = clockTab().get()
        // Reads which drawable resource the bell image was made from.
        val drawn = { shadowOf(bell(main).drawable).createdFromResId }
        assertEquals(R.drawable.notification_bing_on, drawn())

        // The first press turns the reminder off and leaves no alarm; the second schedules it
        // again under its id, 3.
        bell(main).performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(R.drawable.notification_bing_off, drawn())

        bell(main).performClick()
        assertEquals(3, shadowOf(alarms.scheduledAlarms.single().operation).requestCode)
        assertEquals(R.drawable.notification_bing_on, drawn())

        bell(main).performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun deletingTheLastReminderRemovesRowCacheCardAndAlarm() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = clockTab()
        addReminder(controller, R.id.monTxt)
        val main = controller.get()
        // Tapping a card opens the delete dialog.
        cards(main).getChildAt(0).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        idle()
        // The dialog is wide enough for its message on one line and both buttons.
        assertEquals(1, dialog.findViewById<TextView>(R.id.txtMsg).lineCount)
        assertTrue(dialog.findViewById<View>(R.id.dismissDialog).width > 0)
        dialog.findViewById<View>(R.id.deleteRecord).performClick()
        idle()

        assertFalse(dialog.isShowing)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertTrue(db.alarmDao().fetchAlarms().isEmpty())
        // MyApplication's reminder list is cleared too, not just the table and the alarm.
        assertTrue((app as com.example.moodtracker.Application.MyApplication).getReminder().isEmpty())
        assertEquals(0, cards(main).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyLayout).visibility)
    }

    @Test
    fun reminderFiresOnlyOnAListedWeekdayWithPermission() {
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val fire = { day: Int ->
            app.sendBroadcast(Intent(app, com.zaldefen.service.AlarmReceiver::class.java)
                .putExtra("id", 7).putExtra("arrDays", intArrayOf(day)))
            idle()
        }
        // Even on today's weekday nothing is posted before POST_NOTIFICATIONS is granted.
        fire(today)
        assertTrue(notifications.allNotifications.isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // today % 7 + 1 is tomorrow's number, wrapping Saturday 7 to Sunday 1, so this day is not
        // listed.
        fire(today % 7 + 1)
        assertTrue(notifications.allNotifications.isEmpty())

        fire(today)
        val n = notifications.allNotifications.single()
        // "android.title" is the notification's title extra.
        assertEquals("!! Reminder !!", n.extras.getString("android.title"))
        assertNotNull(manager.getNotificationChannel(n.channelId))
    }

    @Test
    fun alarmAlertReceiverNotifiesAndToasts() {
        // This receiver is sent no extras, and the test grants no notification permission before
        // it posts.
        app.sendBroadcast(Intent(app, com.zaldefen.Reciever.AlarmReceiver::class.java))
        idle()

        val n = notifications.allNotifications.single()
        assertEquals("Alarm system", n.extras.getString("android.title")!!.trim())
        assertNotNull(manager.getNotificationChannel(n.channelId))
        // The notification's tap intent must be an immutable PendingIntent.
        assertTrue(shadowOf(n.contentIntent).isImmutable)
        assertEquals("Alarm! Alarm! Alarm!", ShadowToast.getTextOfLatestToast())
    }
}
