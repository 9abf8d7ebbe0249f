/*
 * Tests the storage and helper layer without driving screens: Room DAOs for moods, emojis and
 * alarms, the emoji seeding on first start, DemoData, MyUtil's formatters and date helpers, and
 * AlarmUtil's scheduling. day() builds fixed March 2024 local times with known midnights, and
 * mood() builds rows whose instant lies an hour after their day key. Some tests call clearStatics
 * partway through. That closes and clears the database singleton, so the next db access reopens
 * the file and the reads show what was actually persisted.
 */
package com.zaldefen

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import com.example.moodtracker.Models.UserMoodModel
import com.google.gson.Gson
import com.zaldefen.Model.AlarmInfo
import com.zaldefen.Utils.AlarmUtil
import com.zaldefen.Utils.DemoData
import com.zaldefen.Utils.MyUtil
import com.zaldefen.service.AlarmReceiver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class DataTest : AppTest() {

    /**
     * With the default hour and minute this is the local midnight of that March day, the same
     * value stripTimeDate yields.
     */
    private fun day(d: Int, hour: Int = 0, minute: Int = 0) = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, d, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Id 0 lets Room assign the id, as the positive id checked later shows.
     */
    private fun mood(name: String, stripDay: Long, duration: Double) =
        UserMoodModel(0, name, stripDay, stripDay + 3600_000, "$name.png", "note", "Work", duration, "#fedd2e", "#f7a020")

    /**
     * Leaves out id, so an edited row and its reloaded copy compare by content alone.
     */
    private fun UserMoodModel.fields() =
        listOf(moodName, stripTimeDate, date, moodPic, description, moodReason, moodDuration, lightColor, darkColor)

    @Test
    fun firstStartSeedsEmojisOnceAndChoicesSurviveRestart() {
        startMain()
        val emojis = db.emojiDao().fetchEmojis()
        // Seeding stores 32 emojis with ids 0 through 31.
        assertEquals((0..31).toList(), emojis.map { it.emojiId })
        assertEquals(listOf("Happy", "Anxious", "Confused", "Content", "Bored", "Angry"),
            db.emojiDao().fetchSelectedEmojis(true).map { it.emojiName })
        assertTrue(app.getSharedPreferences("Mood_Emoji", 0).getBoolean("defaultEmojiStore", false))

        // The user's choice (as ManageMood saves it) survives closing the database and a second start,
        // which stores nothing (a second insert of the same ids would abort the start).
        db.emojiDao().updateEmojis(listOf(emojis[6].apply { isSelected = true }))
        // Closes the database as a restart would, so the second startMain sees only what is on
        // disk and the seeding flag.
        clearStatics()
        startMain()
        assertEquals(32, db.emojiDao().fetchEmojis().size)
        // The six defaults are ids 0–5, and id 6 is the one ticked above.
        assertEquals((0..6).toList(), db.emojiDao().fetchSelectedEmojis(true).map { it.emojiId })
    }

    @Test
    fun moodAndReminderWrittenThroughDaosReadBackAfterReopen() {
        val today = MyUtil.stripTimeDate(day(20).timeInMillis)
        db.userMoodDao().insertUserMood(mood("Happy", today, 600.0))
        db.alarmDao().insertAlarm(AlarmInfo(4, 1000L, listOf(1, 3, 5), listOf("Sun", "Tue", "Thu")))
        db.alarmDao().insertAlarm(AlarmInfo(5, 2000L))
        // Int lists are stored comma-joined, string lists as JSON.
        db.openHelper.readableDatabase.query("select arrDays, arrDayStr from AlarmInfo order by id").use {
            it.moveToFirst()
            assertEquals("1,3,5", it.getString(0))
            assertEquals("[\"Sun\",\"Tue\",\"Thu\"]", it.getString(1))
        }
        val id = db.userMoodDao().fetchUserMoods().single().id
        assertTrue(id > 0)
        // Reusing the assigned id makes the update replace that row rather than add one.
        val edited = mood("Sad", today, 1200.0).apply { this.id = id }
        db.userMoodDao().updateUserMood(edited)

        clearStatics()
        // This read goes to a freshly opened database, not the closed instance.
        assertEquals(edited.fields(), db.userMoodDao().fetchUserMood(id).fields())
        assertEquals(1, db.userMoodDao().fetchUserMoods().size)
        // An empty day list reads back empty.
        assertEquals(listOf(AlarmInfo(4, 1000L, listOf(1, 3, 5), listOf("Sun", "Tue", "Thu")), AlarmInfo(5, 2000L)), db.alarmDao().fetchAlarms())
    }

    @Test
    fun queriesReturnWhatTheirSqlSays() {
        val dao = db.userMoodDao()
        // d1 to d4 are the midnights of 20 to 23 March; no mood is stored for d3.
        val (d1, d2, d3, d4) = (20..23).map { MyUtil.stripTimeDate(day(it).time) }
        listOf(mood("Happy", d1, 100.0), mood("Sad", d2, 300.0), mood("Cool", d2, 200.0), mood("Mad", d4, 50.0))
            .forEach { dao.insertUserMood(it) }
        assertEquals(listOf("Sad", "Cool", "Happy", "Mad"), dao.fetchUserMoods().map { it.moodName })
        assertEquals(setOf("Sad", "Cool"), dao.fetchTodayMoods(d2).map { it.moodName }.toSet())
        assertEquals(emptyList<UserMoodModel>(), dao.fetchTodayMoods(d3))
        // between includes both ends
        assertEquals(setOf("Sad", "Cool", "Mad"), dao.fetchRangeData(d2, d4).map { it.moodName }.toSet())
        assertEquals(listOf("Happy"), dao.fetchRangeData(d1, d1).map { it.moodName })
        // Deletes by id; the row is found through its day key.
        dao.deleteUserMood(dao.fetchTodayMoods(d1).single().id)
        assertEquals(emptyList<UserMoodModel>(), dao.fetchTodayMoods(d1))

        val alarms = db.alarmDao()
        // An empty alarm table yields 0.
        assertEquals(0, alarms.maxAlarmId())
        alarms.insertAlarm(AlarmInfo(7, 1L, listOf(1), listOf("Sun")))
        // Inserting 7 before 2 shows that the maximum comes from the values, not from insertion
        // order.
        alarms.insertAlarm(AlarmInfo(2, 1L, listOf(1), listOf("Sun")))
        assertEquals(7, alarms.maxAlarmId())
        alarms.deleteAlarm(7)
        // After 7 is deleted, the next highest remaining id is reported.
        assertEquals(2, alarms.maxAlarmId())
    }

    @Test
    fun demoDataFillsTenThousandRandomRows() {
        DemoData().generateRandomData(app)
        val rows = db.userMoodDao().fetchUserMoods()
        assertEquals(10000, rows.size)
        for (row in rows) {
            assertEquals(row.moodName + ".png", row.moodPic)
            // Each day key is already a midnight, so stripping it again leaves it unchanged.
            assertEquals(MyUtil.stripTimeDate(row.stripTimeDate!!), row.stripTimeDate)
            // Durations lie in [0, 86400) seconds, so every one is shorter than a day.
            assertTrue(row.moodDuration!! >= 0.0 && row.moodDuration!! < 86400.0)
        }
    }

    @Test
    fun durationAndDayListTexts() {
        // 3725 s is 1 h 2 min 5 s; seconds are dropped.
        assertEquals("01 hrs 02 mins", MyUtil.getDurationString(3725))
        // 3659 s is 1 h 0 min 59 s, so the zero minutes part is omitted.
        assertEquals("01 hrs", MyUtil.getDurationString(3659))
        assertEquals("10 mins", MyUtil.getDurationString(600))
        // 45900 s is 12 h 45 min.
        assertEquals("12 hrs 45 mins", MyUtil.getDurationString(45900))
        assertEquals(" mins", MyUtil.getDurationString(59))
        assertEquals("Sun, Tue", MyUtil.removeBraces(listOf("Sun", "Tue")))
        // Square brackets are removed from each item before the items are joined with ", ".
        assertEquals("a, b", MyUtil.removeBraces(listOf("[a]", "b")))
        assertEquals("", MyUtil.removeBraces(emptyList()))
    }

    @Test
    fun dateHelpersGiveLocalMidnightOfTheDay() {
        val afternoon = day(20, 14, 30)
        val midnight = day(20).timeInMillis
        assertEquals(midnight, MyUtil.stripTimeDate(afternoon.time))
        assertEquals(midnight, MyUtil.stripTimeDate(afternoon.timeInMillis))
        // Formatting to a date-only pattern and parsing it back lands on local midnight.
        assertEquals(midnight, MyUtil.parse(afternoon.timeInMillis, "yyyy-MM-dd").time)
        // hh with "a" gives 14:30 as 02:30 PM.
        assertEquals("20 Mar, 2024 02:30 PM", MyUtil.parseTime(afternoon.timeInMillis, "dd MMM, yyyy hh:mm a"))
    }

    @Test
    fun passToGsonSetsModelJsonOnLaunchIntentAsResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val alarm = AlarmInfo(3, 1000L, listOf(2), listOf("Mon"))
        MyUtil.passToGson(activity, "alarm", alarm, 101)
        assertEquals(101, shadowOf(activity).resultCode)
        // The result intent is the activity's own launch intent with the JSON extra added.
        assertSame(activity.intent, shadowOf(activity).resultIntent)
        assertEquals(alarm, Gson().fromJson(activity.intent.getStringExtra("alarm"), AlarmInfo::class.java))
    }

    @Test
    fun subscriptionAndNotificationChecks() {
        assertFalse(MyUtil.isSubscribed(app))
        // apply updates the in-memory preferences at once, so the next read already sees the flag.
        MyUtil.getPrefEditor(app)!!.edit().putBoolean("IS_SUBSCRIBE", true).apply()
        assertTrue(MyUtil.isSubscribed(app))
        // The notification permission starts out not granted in the test application.
        assertFalse(MyUtil.isNotificationGranted(app))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(MyUtil.isNotificationGranted(app))
    }

    @Test
    fun alarmUtilKeepsOneDailyAlarmPerIdAndCancelsIt() {
        val manager = shadowOf(app.getSystemService(AlarmManager::class.java))
        AlarmUtil.setAlarm(app, AlarmInfo(5, 1000L, listOf(2, 4), listOf("Mon", "Wed")))
        // A second call with id 5 replaces the first alarm, so 1000 is no longer scheduled and
        // only 2000 and 3000 remain.
        AlarmUtil.setAlarm(app, AlarmInfo(5, 2000L, listOf(2), listOf("Mon")))
        AlarmUtil.setAlarm(app, AlarmInfo(6, 3000L, listOf(1), listOf("Sun")))
        val alarms = manager.scheduledAlarms.sortedBy { it.triggerAtTime }
        assertEquals(listOf(2000L, 3000L), alarms.map { it.triggerAtTime })
        for (alarm in alarms) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        }
        // The PendingIntent's saved intent carries the id and the day array to AlarmReceiver.
        val intent = shadowOf(alarms[0].operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("id", 0))
        assertArrayEquals(intArrayOf(2), intent.getIntArrayExtra("arrDays"))

        AlarmUtil.cancelAlarm(app, 5)
        // Cancelling id 5 leaves id 6's alarm in place.
        assertEquals(listOf(3000L), manager.scheduledAlarms.map { it.triggerAtTime })
    }
}
