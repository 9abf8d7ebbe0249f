/*
 * Tests of the two screens behind the Report tab: the mood-level list with its pie, range tabs,
 * pickers and edit and delete menu, and the averages screen with one row and bar per weekday or
 * month. Each test stores moods at chosen times, opens the screen the way a user does, then reads
 * it through the helper extensions, which turn each list child into a short string so a whole
 * screen compares in one assertEquals. Results from UpdateMoodActivity are handed back with
 * receiveResult before the list is read again.
 */
package com.zaldefen

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.progressview.ProgressView
import com.zaldefen.Activity.AverageDailyMoodsActivity
import com.zaldefen.Activity.MoodLevelActivity
import com.zaldefen.Activity.UpdateMoodActivity
import ir.mahozad.android.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** MoodLevelActivity and AverageDailyMoodsActivity, each opened from the Report tab as the app does. */
@Config(qualifiers = "w411dp-h891dp")
class MoodDetailTest : AppTest() {

    /**
     * Applies [change] first, then sets the hour and zeroes the minute, so at(9) {
     * add(Calendar.DATE, -1) } is yesterday at 09:00; seconds and milliseconds keep the current
     * clock's values.
     */
    private fun at(hour: Int, change: Calendar.() -> Unit = {}) = Calendar.getInstance().apply {
        change(); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0)
    }

    /**
     * The pie click on the Report tab is what starts MoodLevelActivity here, as in the app.
     */
    private fun openMoodLevel(): MoodLevelActivity {
        val main = openTab(R.id.reportFragment)
        main.findViewById<PieChart>(R.id.pieChart).performClick()
        return follow(main, MoodLevelActivity::class.java).get()
    }

    private fun openAverages(): AverageDailyMoodsActivity {
        // The bar click opens averages only for subscribers (the Report tests send a free user to
        // PurchaseActivity), so the flag is committed first; commit writes it synchronously,
        // before the tab reads it.
        app.getSharedPreferences("mood_tracker_pref", 0).edit().putBoolean("IS_SUBSCRIBE", true).commit()
        val main = openTab(R.id.reportFragment)
        main.findViewById<RecyclerView>(R.id.barChartRecycleView).getChildAt(0).performClick()
        return follow(main, AverageDailyMoodsActivity::class.java).get()
    }

    /**
     * Only children the RecyclerView has laid out are returned, so the screen size set on the
     * class decides how many rows exist; the year test expects all 12.
     */
    private fun FragmentActivity.rows(): List<View> =
        findViewById<RecyclerView>(R.id.recycleView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** MoodLevel rows as "name duration time". */
    private fun MoodLevelActivity.list() = rows().map { "${it.text(R.id.moodName)} ${it.text(R.id.duration)} ${it.text(R.id.timeView)}" }
    private fun MoodLevelActivity.names() = rows().map { it.text(R.id.moodName) }
    /**
     * Slice labels read as name and raw duration in seconds, e.g. "Happy 5400.0", in an order that
     * need not match the list's newest-first order.
     */
    private fun MoodLevelActivity.pie() = findViewById<PieChart>(R.id.pieChart).slices.map { it.label }

    /** Averages rows that show a mood, as "label name duration". */
    private fun AverageDailyMoodsActivity.shown() =
        rows().filter { it.findViewById<View>(R.id.moodCard).visibility == View.VISIBLE }
            .map { "${it.text(R.id.weekDay)} ${it.text(R.id.moodName)} ${it.text(R.id.duration)}" }

    /** Averages bars that show, as "label percent". */
    private fun AverageDailyMoodsActivity.bars() = findViewById<RecyclerView>(R.id.barChartRecycleView)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<ProgressView>(R.id.progressView) } }
        .filter { it.visibility == View.VISIBLE }.map { "${(it.parent as View).text(R.id.weekDay)} ${it.labelText}" }

    /**
     * Clicks row [row]'s menu icon, takes the popup that click showed and calls its item listener
     * with [item], as choosing it would, then idles so the outcome settles.
     */
    private fun MoodLevelActivity.menu(row: Int, item: Int) {
        rows()[row].findViewById<View>(R.id.editMenu).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    @Test
    fun moodLevelListsTodaysMoodsNewestFirstOverPie() {
        val nine = at(9); val ten = at(10)
        store("Happy", 5400.0, nine); store("Sad", 600.0, ten); store("Angry", 60.0, at(9) { add(Calendar.DATE, -1) })
        val level = openMoodLevel()
        val time = SimpleDateFormat("MMM dd, yy | hh:mm a", Locale.getDefault())
        // Worked case: 5400 s shows as "01 hrs 30 mins" and 600 s as "10 mins"; Sad at 10:00 comes
        // before Happy at 09:00, and yesterday's Angry is left out.
        assertEquals(listOf("Sad 10 mins ${time.format(ten.time)}", "Happy 01 hrs 30 mins ${time.format(nine.time)}"), level.list())
        // Row images may be set after the rows appear, so the test waits for every row to have
        // one.
        waitFor { level.rows().all { it.findViewById<ImageView>(R.id.moodImage).drawable != null } }
        level.rows().forEach { assertNotNull(it.findViewById<ImageView>(R.id.moodImage).drawable) }
        assertEquals(listOf("Happy 5400.0", "Sad 600.0"), level.pie())
    }

    @Test
    fun moodLevelTabsAndPickersChangeTheList() {
        behindUtc()
        store("Happy", 600.0, at(9)); store("Sad", 300.0, at(10))
        val twoYearsAgo = at(9) { add(Calendar.YEAR, -2) }
        store("Cool", 1200.0, twoYearsAgo)
        val past = at(9) { add(Calendar.MONTH, -1); set(Calendar.DATE, 15) }
        store("Angry", 60.0, past)
        // Bored lies outside this week and month, inside the custom tab's default range, and in
        // this year only when today's month allows.
        store("Bored", 60.0, at(0) { add(Calendar.MONTH, -3) })
        val level = openMoodLevel()
        val today = listOf("Sad", "Happy")

        level.click(R.id.weekTab)
        assertEquals(today, level.names())
        level.click(R.id.dateTimePicker)
        pickWeekOf(past)
        assertEquals(listOf("Angry"), level.names())

        level.click(R.id.monthTab)
        assertEquals(today, level.names())
        // Cool was stored in this month two years back, so picking that year in the month picker
        // lists it alone.
        level.pickMonth(twoYearsAgo.get(Calendar.YEAR))
        assertEquals(listOf("Cool"), level.names())

        level.click(R.id.yearTab)
        // take(2) because Angry and Bored also fall in this year unless today is early enough that
        // their months are last year's.
        assertEquals(today, level.names().take(2))
        level.pickYear(twoYearsAgo.get(Calendar.YEAR))
        assertEquals(listOf("Cool"), level.names())
        assertEquals(listOf("Cool 1200.0"), level.pie())

        // The default range counts its first day; a picked range holds when the tab is entered again.
        level.click(R.id.customTab)
        // The default custom range lists all four moods newest first: today's two, then last
        // month's Angry, then Bored from three months back.
        assertEquals(today + listOf("Angry", "Bored"), level.names())
        level.click(R.id.dateTimePicker)
        // The picked range must reach the 15th, Angry's day, while leaving out today's moods and
        // Bored.
        pickLastMonthRange(level, 10, 15)
        level.click(R.id.dayTab)
        level.click(R.id.customTab)
        assertEquals(listOf("Angry"), level.names())
    }

    @Test
    fun moodLevelEditOpensUpdateAndTheEditedRowShowsTheChange() {
        store("Happy", 600.0, at(9), "Sports", "Long walk")
        val level = openMoodLevel()
        level.menu(0, R.id.edit)
        val update = follow(level, UpdateMoodActivity::class.java).get()
        update.click(R.id.time_picker_actions)
        val presets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycleView)
        (presets.tree().filterIsInstance<TextView>().first { it.text == "2 hrs" }.parent as View).performClick()
        update.click(R.id.btnSave)
        // MoodLevel gets UpdateMoodActivity's result by hand, with the intent that started it, so
        // its result handler updates the row.
        shadowOf(level).receiveResult(update.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        idle()
        // 7200 s shows as "02 hrs", with no minutes part when the minutes are zero.
        assertEquals(listOf("Happy 02 hrs"), level.rows().map { "${it.text(R.id.moodName)} ${it.text(R.id.duration)}" })
        assertEquals(listOf("Happy 7200.0"), level.pie())

        // Saving again with nothing changed keeps the duration, the reason and the note.
        level.menu(0, R.id.edit)
        follow(level, UpdateMoodActivity::class.java).get().click(R.id.btnSave)
        assertEquals(listOf("Happy 7200.0 Sports Long walk"),
            db.userMoodDao().fetchUserMoods().map { "${it.moodName} ${it.moodDuration} ${it.moodReason} ${it.description}" })
    }

    @Test
    fun moodLevelDeleteRemovesRowFromListDatabaseAndPie() {
        store("Happy", 600.0, at(9)); store("Sad", 300.0, at(10))
        val level = openMoodLevel()
        // Row 0 is Sad, the newest, so only Happy should remain.
        level.menu(0, R.id.delete)
        assertEquals(listOf("Happy"), level.names())
        assertEquals(listOf("Happy"), db.userMoodDao().fetchUserMoods().map { it.moodName })
        assertEquals(listOf("Happy 600.0"), level.pie())
        // MoodLevel sets result code 105 after a delete, for its caller to read when it closes.
        assertEquals(105, shadowOf(level).resultCode)
    }

    @Test
    fun averagesMonthTabShowsEachWeekdaysDominantMoodAndPickerMovesMonth() {
        val first = at(9) { set(Calendar.DATE, 1) }
        // Day 1 holds Happy 3600 + 1800 = 5400 s and Sad 2400 s, so Happy leads with 5400 / 7800 ≈
        // 69 %; day 2 has only Sad 600 s, which makes 100 %.
        store("Happy", 3600.0, first); store("Sad", 2400.0, at(10) { set(Calendar.DATE, 1) }); store("Happy", 1800.0, at(11) { set(Calendar.DATE, 1) })
        val second = at(9) { set(Calendar.DATE, 2) }
        store("Sad", 600.0, second)
        val lastYear = at(9) { add(Calendar.YEAR, -1); set(Calendar.DATE, 3) }
        store("Cool", 1200.0, lastYear)
        val averages = openAverages()
        val day = SimpleDateFormat("EEE", Locale.getDefault())
        val week = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        // Sorts expected rows by weekday, Sun first, as the screen lists them; if the 1st is a
        // Saturday, the 2nd's Sunday row comes first.
        val inWeekOrder = { rows: List<String> -> rows.sortedBy { week.indexOf(it.take(3)) } }
        waitFor { averages.shown().size == 2 }
        // All seven weekday rows exist; days with no mood hide their mood card, which shown()
        // skips.
        assertEquals(week, averages.rows().map { it.text(R.id.weekDay) })
        assertEquals(inWeekOrder(listOf("${day.format(first.time)} Happy 01 hrs 30 mins", "${day.format(second.time)} Sad 10 mins")), averages.shown())
        assertEquals(inWeekOrder(listOf("${day.format(first.time)} 69 %", "${day.format(second.time)} 100 %")), averages.bars())
        val images = averages.rows().filter { it.findViewById<View>(R.id.moodCard).visibility == View.VISIBLE }.map { it.findViewById<ImageView>(R.id.moodImage) }
        waitFor { images.all { it.drawable != null } }
        images.forEach { assertNotNull(it.drawable) }

        // Picking last year shows this month of last year, where Cool's 1200 s reads "20 mins" and
        // the header switches to that month and year.
        averages.pickMonth(lastYear.get(Calendar.YEAR))
        waitFor { averages.shown().size == 1 }
        assertEquals(listOf("${day.format(lastYear.time)} Cool 20 mins"), averages.shown())
        assertEquals(SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(lastYear.time), averages.findViewById<TextView>(R.id.dateView).text.toString())
    }

    @Test
    fun averagesYearTabShowsMonthsSeptemberIncludedAndPickerMovesYear() {
        // March has only Sad 1800 s, so 100 %; September has Happy 600 s against Sad 300 s, so
        // Happy shows at 600 / 900 ≈ 67 %, rounded rather than cut to 66.
        store("Sad", 1800.0, at(9) { set(Calendar.MONTH, Calendar.MARCH); set(Calendar.DATE, 3) })
        store("Happy", 600.0, at(9) { set(Calendar.MONTH, Calendar.SEPTEMBER); set(Calendar.DATE, 10) })
        store("Sad", 300.0, at(9) { set(Calendar.MONTH, Calendar.SEPTEMBER); set(Calendar.DATE, 11) })
        store("Cool", 600.0, at(9) { add(Calendar.YEAR, -1); set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DATE, 5) })
        val averages = openAverages()
        averages.click(R.id.yearTab)
        waitFor { averages.shown().size == 2 }
        assertEquals(12, averages.rows().size)
        assertEquals(listOf("Mar Sad 30 mins", "Sep Happy 10 mins"), averages.shown())
        assertEquals(listOf("Mar 100 %", "Sep 67 %"), averages.bars())

        averages.pickYear(Calendar.getInstance().get(Calendar.YEAR) - 1)
        waitFor { averages.shown() == listOf("Dec Cool 10 mins") }
        assertEquals(listOf("Dec Cool 10 mins"), averages.shown())
    }
}
