/*
 * Checks the statistics tab's mood meter. Moods stored at given times are summed per mood, and the
 * three largest are shown with their share of those three. The day, week, month and year tabs
 * start on the current period and move with their pickers. The meter is read from the laid-out
 * cards, so only cards on screen count.
 */
package com.zaldefen

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldefen.Activity.PurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A phone-sized screen, so that the meter's three cards are all laid out. */
@Config(qualifiers = "w411dp-h891dp")
class StatusTest : AppTest() {

    /**
     * The 15th exists in every month, so setting it never rolls into the next month.
     */
    private fun lastMonth15() = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DATE, 15) }

    /** The meter's cards as "name percent". */
    private fun MainActivity.meter(): List<String> {
        val list = findViewById<RecyclerView>(R.id.mood_meter_recycle_view)
        // Children come in layout order, which is the meter's order from largest share down.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.userMoodTypeName).text.toString() + " " + it.findViewById<TextView>(R.id.percentage).text
        }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dayTabSharesTodaysMoodsAndDayPickerShowsEmptyDay() {
        // Happy 600+300=900 and Sad 300 give 900/1200=75 % and 300/1200=25 %.
        store("Happy", 600.0); store("Happy", 300.0); store("Sad", 300.0)
        val main = openTab(R.id.staticFragment)
        assertEquals(Color.WHITE, main.findViewById<TextView>(R.id.dayTab).currentTextColor)
        assertEquals(listOf("Happy 75 %", "Sad 25 %"), main.meter())
        assertEquals("Happy", main.text(R.id.userMoodType))
        val images = main.findViewById<RecyclerView>(R.id.mood_meter_recycle_view).tree().filterIsInstance<ImageView>().toList()
        // Polls until every meter image has a drawable, so images set after layout still pass.
        waitFor { images.all { it.drawable != null } }
        images.forEach { assertNotNull(it.drawable) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cloudLayout).visibility)

        // Yesterday has no stored moods, as the stores above take no date, so the empty view
        // replaces the cloud.
        main.click(R.id.dateTimePicker)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.cloudLayout).visibility)
    }

    @Test
    fun weekTabShowsTopThreeAndWeekDialogMovesToTappedWeek() {
        store("Happy", 900.0); store("Sad", 600.0); store("Angry", 300.0); store("Bored", 100.0)
        val past = lastMonth15()
        store("Cool", 600.0, past)
        val main = openTab(R.id.staticFragment)
        main.click(R.id.weekTab)
        // Bored is left out; shares are of the top three's 1800, so Angry's 300 is 16.7 %, shown
        // as 17.
        assertEquals(listOf("Happy 50 %", "Sad 33 %", "Angry 17 %"), main.meter())

        main.click(R.id.dateTimePicker)
        pickWeekOf(past)
        // Only the mood stored in the picked week remains.
        assertEquals(listOf("Cool 100 %"), main.meter())
        val day = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        // Monday is made the first day before moving to it, so the Monday on or before the date is
        // found; for Sunday the 15th that is Monday the 9th, not the 16th that a Sunday-first
        // locale would give.
        val monday = (past.clone() as Calendar).apply { firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        val sunday = (monday.clone() as Calendar).apply { add(Calendar.DATE, 6) }
        assertEquals(day.format(monday.time) + " - " + day.format(sunday.time), main.text(R.id.dateView))
    }

    @Test
    fun monthAndYearTabsFollowTheirPickers() {
        store("Happy", 900.0); store("Sad", 300.0)
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        // Last year's top three share 900, giving 600/900=67 %, 200/900=22 % and 100/900=11 %.
        store("Cool", 600.0, lastYear); store("Sad", 200.0, lastYear); store("Angry", 100.0, lastYear); store("Bored", 50.0, lastYear)
        val lastYearTopThree = listOf("Cool 67 %", "Sad 22 %", "Angry 11 %")
        val main = openTab(R.id.staticFragment)

        main.click(R.id.monthTab)
        assertEquals(listOf("Happy 75 %", "Sad 25 %"), main.meter())
        main.pickMonth(lastYear.get(Calendar.YEAR))
        assertEquals(lastYearTopThree, main.meter())
        assertEquals("Cool", main.text(R.id.userMoodType))
        assertEquals(SimpleDateFormat("MMM, yyyy", Locale.getDefault()).format(lastYear.time), main.text(R.id.dateView))

        main.click(R.id.yearTab)
        // Opening the year tab starts again from the current year, not from last year's month
        // pick.
        assertEquals(listOf("Happy 75 %", "Sad 25 %"), main.meter())
        main.pickYear(lastYear.get(Calendar.YEAR))
        assertEquals(lastYearTopThree, main.meter())
        assertEquals(lastYear.get(Calendar.YEAR).toString(), main.text(R.id.dateView))
    }

    @Test
    fun customTabSendsFreeUserToPurchase() {
        val main = openTab(R.id.staticFragment)
        main.click(R.id.customTab)
        main.click(R.id.dateTimePicker)
        // No subscriber flag is set, so the custom picker opens the purchase screen instead of a
        // range picker.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscribersRangePickerSetsCustomPeriod() {
        behindUtc()
        app.getSharedPreferences("mood_tracker_pref", 0).edit().putBoolean("IS_SUBSCRIBE", true).commit()
        store("Happy", 600.0)
        store("Sad", 300.0, lastMonth15())
        // The default range's first day, three months back, counts from its midnight.
        store("Cool", 100.0, Calendar.getInstance().apply { add(Calendar.MONTH, -3) })
        val main = openTab(R.id.staticFragment)
        main.click(R.id.customTab)
        // 600, 300 and 100 out of 1000 give 60, 30 and 10 %.
        assertEquals(listOf("Happy 60 %", "Sad 30 %", "Cool 10 %"), main.meter())

        main.click(R.id.dateTimePicker)
        // The 10th to 15th of last month holds only Sad, stored on the 15th, so the range's last
        // day counts.
        pickLastMonthRange(main, 10, 15)
        assertEquals(listOf("Sad 100 %"), main.meter())
        val day = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val from = lastMonth15().apply { set(Calendar.DATE, 10) }
        assertEquals(day.format(from.time) + " - " + day.format(lastMonth15().time), main.text(R.id.dateView))
    }
}
