/*
 * Tests of the Report tab: its month calendar, the pie of this week's moods, the weekday bars, and
 * how the calendar and pie follow edits made from MoodLevelActivity and the Add tab. Moods are
 * inserted straight into the database at 10:00 of a chosen day. A calendar cell is read through
 * the Glide model tag on its icon, and results travel by hand from UpdateMoodActivity to
 * MoodLevelActivity to MainActivity with receiveResult, each step using the intent that started
 * it.
 */
package com.zaldefen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.moodtracker.Models.UserMoodModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skydoves.progressview.ProgressView
import com.zaldefen.Activity.AverageDailyMoodsActivity
import com.zaldefen.Activity.MoodLevelActivity
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.Activity.UpdateMoodActivity
import com.zaldefen.Utils.MyUtil
import ir.mahozad.android.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

class ReportTest : AppTest() {

    /**
     * Taken once when the test instance is built; every date below is counted from it.
     */
    private val today = LocalDate.now()

    /**
     * 10:00 local time on [day] in epoch milliseconds, which mood() stores both as the time and
     * through stripTimeDate.
     */
    private fun millis(day: LocalDate) = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Stores a mood as UpdateMoodActivity does: stripTimeDate at midnight, pic "<name>.png", duration in seconds. */
    private fun mood(day: LocalDate, name: String, minutes: Int) = db.userMoodDao().insertUserMood(
        UserMoodModel(0, name, MyUtil.stripTimeDate(millis(day)), millis(day), "$name.png", "", "Work", minutes * 60.0, "#FFE082", "#FFA000")
    )

    /** The list row (a RecyclerView child) that holds [v]. */
    private fun row(v: View) = generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView }

    /**
     * The month header; tests expect the month's enum name in capitals followed by the year.
     */
    private fun header(main: Activity) = main.findViewById<TextView>(R.id.dateView).text.toString()

    /** Day cells of the shown month: day of month to the cell. */
    private fun cells(main: Activity) = main.findViewById<View>(R.id.calendarView).tree().toList()
        .filter { it.id == R.id.daysView && it.isShown }.associate { (it as TextView).text.toString().toInt() to it.parent as View }

    /** What a cell shows: the model Glide was asked to load into its icon, or null when the icon is hidden. */
    private fun shows(cell: View): String? = cell.findViewById<ImageView>(R.id.plusIcon).takeIf { it.isShown }
        ?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()?.substringAfter("[model=")?.substringBefore(", ")

    /**
     * The model a cell's icon shows for a mood: pic("Sad") is the Sad.png asset URL.
     */
    private fun pic(name: String) = "file:///android_asset/images/$name.png"

    /** Opens MoodLevelActivity from the pie and the edit of its [name] row: the intent that opened MoodLevel, MoodLevel and UpdateMoodActivity. */
    private fun editFromMoodLevel(main: Activity, name: String): Triple<Intent, MoodLevelActivity, UpdateMoodActivity> {
        main.findViewById<View>(R.id.pieChart).performClick()
        // Kept so main can later get MoodLevel's result under the intent that asked for it.
        val toMoodLevel = shadowOf(main).nextStartedActivityForResult.intent
        val moodLevel = Robolectric.buildActivity(MoodLevelActivity::class.java, toMoodLevel).setup().get()
        idle()
        // The row is found by its mood name text, then its edit menu is used, so the test edits
        // the named mood whatever its position.
        val moodRow = row(moodLevel.findViewById<View>(R.id.recycleView).tree().toList().first { it.id == R.id.moodName && (it as TextView).text == name })
        moodRow.findViewById<View>(R.id.editMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.edit))
        return Triple(toMoodLevel, moodLevel, follow(moodLevel, UpdateMoodActivity::class.java).get())
    }

    @Test
    fun calendarShowsEachPastDaysLongestMoodAndPlusOnEmptyDaysAndMovesBackButNotPastThisMonth() {
        val yesterday = today.minusDays(1)
        // Today holds Happy 30 min against Sad 20 + 20 = 40 min, and the cell must show Sad.
        mood(today, "Happy", 30); mood(today, "Sad", 20); mood(today, "Sad", 20)
        mood(yesterday, "Angry", 5)
        val main = openTab(R.id.reportFragment)
        // Future days hide the icon, today and yesterday show their mood's asset, and other past
        // days show the plus drawable id as Glide's model.
        fun expected(day: LocalDate) = when {
            day > today -> null
            day == today -> pic("Sad")
            day == yesterday -> pic("Angry")
            else -> "${R.drawable.plus}"
        }
        val month = today.withDayOfMonth(1)
        assertEquals("${month.month} ${month.year}", header(main))
        val shown = cells(main)
        // Every day of the month is one visible cell, keyed by its day number.
        assertEquals(month.lengthOfMonth(), shown.size)
        for ((day, cell) in shown) assertEquals("day $day", expected(month.withDayOfMonth(day)), shows(cell))

        // Next month does nothing here: the calendar stays on the current month.
        main.findViewById<View>(R.id.nextMonth).performClick()
        idle()
        assertEquals("${month.month} ${month.year}", header(main))

        // One month back, every past day without moods shows the plus.
        main.findViewById<View>(R.id.previousMonth).performClick()
        idle()
        val before = month.minusMonths(1)
        assertEquals("${before.month} ${before.year}", header(main))
        val shownBefore = cells(main)
        assertEquals(before.lengthOfMonth(), shownBefore.size)
        for ((day, cell) in shownBefore) assertEquals("day $day", expected(before.withDayOfMonth(day)), shows(cell))
    }

    @Test
    fun tappingAnEmptyPastDayAddsAMoodForThatDayAndTheCellShowsIt() {
        // Last 31 December: its week often belongs to the new year, which a "YYYY" month key gets wrong.
        val day = LocalDate.of(today.year - 1, 12, 31)
        val main = openTab(R.id.reportFragment)
        // One back step per month of this year lands on last December: in March, three steps give
        // Feb, Jan, Dec.
        repeat(today.monthValue) { main.findViewById<View>(R.id.previousMonth).performClick(); idle() }
        assertEquals("DECEMBER ${day.year}", header(main))
        assertEquals("${R.drawable.plus}", shows(cells(main).getValue(31)))

        cells(main).getValue(31).findViewById<View>(R.id.ovalCard).performClick()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val update = Robolectric.buildActivity(UpdateMoodActivity::class.java, started).setup().get()
        idle()
        // An empty day opens UpdateMoodActivity to add, with a "save" label, where an edit shows
        // "update".
        assertEquals("save", update.findViewById<TextView>(R.id.btnSave).text.toString())
        assertEquals("31 Dec, ${day.year}", update.findViewById<TextView>(R.id.dateView).text.toString())
        update.findViewById<View>(R.id.btnSave).performClick()
        idle()

        assertTrue(update.isFinishing)
        // 104 is the code for a new mood, unlike the 102 an edit returns in the last test.
        assertEquals(104, shadowOf(update).resultCode)
        val stored = db.userMoodDao().fetchUserMoods().single()
        // The stored day key matches that December day's own stripTimeDate.
        assertEquals(MyUtil.stripTimeDate(millis(day)), stored.stripTimeDate)
        shadowOf(main).receiveResult(started, 104, shadowOf(update).resultIntent)
        idle()
        // After the result the calendar stays on December rather than jumping back to this month.
        assertEquals("DECEMBER ${day.year}", header(main))
        assertEquals(pic(stored.moodName!!), shows(cells(main).getValue(31)))
    }

    @Test
    fun pieSharesThisWeeksMoodsByDurationWithALegendAndOpensMoodLevel() {
        // The week starts on Sunday; previousOrSame gives today itself when today is Sunday.
        val sunday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        mood(today, "Happy", 30); mood(sunday, "Happy", 15); mood(today, "Sad", 15)
        mood(sunday.minusDays(1), "Angry", 60)
        val main = openTab(R.id.reportFragment)
        val pie = main.findViewById<PieChart>(R.id.pieChart)
        waitFor { pie.slices.isNotEmpty() }
        // Happy has 30 + 15 = 45 min and Sad 15 min this week, shares 0.75 and 0.25; Angry, on the
        // Saturday before, belongs to last week and is left out.
        assertEquals(listOf(0.75f, 0.25f), pie.slices.map { it.value })
        val legend = main.findViewById<View>(R.id.pieItemRecycleView).tree().toList().filter { it.id == R.id.pieItemMoodName }
        // The legend lists the same moods in slice order.
        assertEquals(listOf("Happy", "Sad"), legend.map { (it as TextView).text.toString() })

        pie.performClick()
        assertEquals(MoodLevelActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun barsShowTheLongestMoodsSharePerWeekdayAndOpenAveragesOnlyForSubscribers() {
        // Today's longest mood is Happy with 30 of 45 min in all, 30 / 45 ≈ 67 %; the mood five
        // weeks back adds no bar.
        mood(today, "Happy", 30); mood(today, "Sad", 10); mood(today, "Sad", 5)
        mood(today.minusWeeks(5), "Angry", 60)
        val main = openTab(R.id.reportFragment)
        // Short English weekday names, matching the bar labels the test keys on.
        val weekday = today.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)
        fun bars() = main.findViewById<View>(R.id.barChartRecycleView).tree().toList().filter { it.id == R.id.weekDay }
            .associate { (it as TextView).text.toString() to (it.parent as View).findViewById<ProgressView>(R.id.progressView) }
        waitFor { bars()[weekday]?.isShown == true }
        val bars = bars()
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), bars.keys.toList())
        assertEquals("67 %", bars.getValue(weekday).labelText)
        // Only today's weekday bar is visible; the others stay in the list but hidden.
        assertEquals(listOf(weekday), bars.filterValues { it.isShown }.keys.toList())

        val row = bars.getValue(weekday).parent as View
        row.performClick()
        // Free users go to PurchaseActivity; nextStartedActivity removes each start it returns, so
        // the check after subscribing sees only the second click's.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        app.getSharedPreferences("mood_tracker_pref", 0).edit().putBoolean("IS_SUBSCRIBE", true).commit()
        row.performClick()
        assertEquals(AverageDailyMoodsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun calendarDropsItsCachedDaysWhenAnEditMovesAMoodAndWhenTheTabIsShownAgain() {
        mood(today, "Sad", 60); mood(today, "Bored", 3)
        val main = openTab(R.id.reportFragment)
        assertEquals(pic("Sad"), shows(cells(main).getValue(today.dayOfMonth)))
        val (toMoodLevel, moodLevel, update) = editFromMoodLevel(main, "Sad")
        update.findViewById<View>(R.id.date_picker_actions).performClick()
        val yesterday = today.minusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog months count from 0, hence monthValue - 1.
            updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        update.findViewById<View>(R.id.btnSave).performClick()
        idle()
        shadowOf(moodLevel).receiveResult(update.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        // MoodLevel's result goes on to main under the intent main used to open it.
        shadowOf(main).receiveResult(toMoodLevel, shadowOf(moodLevel).resultCode, shadowOf(moodLevel).resultIntent)
        idle()
        // The result names only the new day; the old one shows what is left there.
        assertEquals(pic("Bored"), shows(cells(main).getValue(today.dayOfMonth)))

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        nav.selectedItemId = R.id.addFragment
        idle()
        // Saving from the Add tab with its defaults adds a mood for today with the newest id.
        main.findViewById<View>(R.id.btnSave).performClick()
        val saved = db.userMoodDao().fetchUserMoods().maxBy { it.id }
        // Returning to the Report tab must show that new mood on today's cell.
        nav.selectedItemId = R.id.reportFragment
        idle()
        assertEquals(pic(saved.moodName!!), shows(cells(main).getValue(today.dayOfMonth)))
    }

    @Test
    fun editingFromMoodLevelSavesOverTheSameIdAndTheReportFollowsTheResult102() {
        mood(today, "Sad", 30); mood(today, "Happy", 40)
        val main = openTab(R.id.reportFragment)
        // Happy's 40 min beat Sad's 30 before the edit.
        assertEquals(pic("Happy"), shows(cells(main).getValue(today.dayOfMonth)))
        waitFor { main.findViewById<PieChart>(R.id.pieChart).slices.isNotEmpty() }
        val (toMoodLevel, moodLevel, update) = editFromMoodLevel(main, "Sad")
        assertEquals("update", update.findViewById<TextView>(R.id.btnSave).text.toString())
        update.findViewById<View>(R.id.time_picker_actions).performClick()
        idle()
        // Picks the "2 hrs" preset by clicking the list row that holds that text.
        row(ShadowDialog.getLatestDialog().window!!.decorView.tree().toList().first { it is TextView && it.text == "2 hrs" }).performClick()
        update.findViewById<View>(R.id.btnSave).performClick()
        idle()

        assertEquals(102, shadowOf(update).resultCode)
        val stored = db.userMoodDao().fetchUserMoods()
        // The edit overwrites Sad in place with 7200 s rather than adding a row, and Sad keeps id
        // 1.
        assertEquals(listOf("Sad" to 7200.0, "Happy" to 2400.0), stored.map { it.moodName to it.moodDuration })
        assertEquals(1, stored.first().id)
        shadowOf(moodLevel).receiveResult(update.intent, 102, shadowOf(update).resultIntent)
        // MoodLevel passes 102 on to its own caller.
        assertEquals(102, shadowOf(moodLevel).resultCode)
        shadowOf(main).receiveResult(toMoodLevel, 102, shadowOf(moodLevel).resultIntent)
        idle()
        // Sad 7200 s against Happy 2400 s gives shares 0.75 and 0.25, and Sad now takes today's
        // cell.
        assertEquals(listOf(0.75f, 0.25f), main.findViewById<PieChart>(R.id.pieChart).slices.map { it.value })
        assertEquals(pic("Sad"), shows(cells(main).getValue(today.dayOfMonth)))
    }
}
