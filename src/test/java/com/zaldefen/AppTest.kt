package com.zaldefen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.example.moodtracker.Models.UserMoodModel
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.FirebaseApp
import com.zaldefen.Utils.MyUtil
import com.zaldefen.roomDatabase.MyDatabase
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Base of the app's tests: starts screens as the app does and clears the app's static state after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()
    val db get() = MyDatabase.getRoomInstance(app)

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Launches SplashActivity and returns MainActivity, started from the intent that the splash sends. */
    fun startMain(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().also { idle() }
    }

    /** MainActivity with the bottom navigation's [item] selected, as a tap on it does. */
    fun openTab(item: Int): MainActivity = startMain().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
        idle()
    }

    /** Idles the main looper until [done] (at most 5 s), for work the app hands to Glide's threads or to coroutines. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
    }

    /** This view and every view below it. */
    fun View.tree(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } } ?: emptySequence())

    private val colors = mapOf("Happy" to ("#f7a020" to "#fedd2e"), "Sad" to ("#4dc7fe" to "#9ddffe"),
        "Angry" to ("#a70000" to "#cd2e03"), "Bored" to ("#767b8d" to "#afb5ba"), "Cool" to ("#acb8ff" to "#d6dcf8"))

    /** Stores a mood as the Add tab does: day key from stripTimeDate, exact instant, picture and colours of its emoji. */
    fun store(name: String, seconds: Double, at: Calendar = Calendar.getInstance(), reason: String = "Work", note: String = "") =
        db.userMoodDao().insertUserMood(UserMoodModel(0, name, MyUtil.stripTimeDate(at.time), at.timeInMillis,
            "$name.png", note, reason, seconds, colors[name]!!.second, colors[name]!!.first))

    /** Runs the test in a time zone behind UTC, where a range picker's UTC midnight falls on the day before. */
    fun behindUtc() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

    /** In the open week dialog (month_picker_layout), taps [day] and then done. */
    fun pickWeekOf(day: Calendar) {
        val dialog = ShadowDialog.getLatestDialog()
        val key = SimpleDateFormat("yyyyMMdd", Locale.US).format(day.time)
        dialog.window!!.decorView.tree().filterIsInstance<CustomDateView>().first { it.tag.toString().startsWith(key) }.performClick()
        dialog.findViewById<View>(R.id.done_txt).performClick()
        idle()
    }

    /** In the open range picker (tag DATE_PICKER), moves to last month, taps its days [from] and [to] and confirms. */
    fun pickLastMonthRange(activity: FragmentActivity, from: Int, to: Int) {
        val month = LocalDate.now().minusMonths(1)
        val picker = activity.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MaterialDatePicker<*>
        val root = picker.requireDialog().window!!.decorView
        val months = root.tree().filterIsInstance<RecyclerView>().first { it.adapter!!.itemCount > 12 }
        months.scrollToPosition((months.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 1)
        idle()
        for (day in listOf(from, to)) {
            val utc = month.withDayOfMonth(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            val grid = root.tree().filterIsInstance<GridView>().first { g -> (0 until g.count).any { g.adapter.getItem(it) == utc } }
            val position = (0 until grid.count).first { grid.adapter.getItem(it) == utc }
            grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
            idle()
        }
        root.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    fun FragmentActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** In the open screen's month picker, sets [year] and confirms. */
    fun FragmentActivity.pickMonth(year: Int) {
        click(R.id.dateTimePicker)
        val dialog = supportFragmentManager.fragments.filterIsInstance<MonthYearPickerDialogFragment>().single().dialog as AlertDialog
        dialog.window!!.decorView.tree().filterIsInstance<NumberPicker>().last().value = year
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** In the open screen's year sheet, sets [year] and confirms. */
    fun FragmentActivity.pickYear(year: Int) {
        click(R.id.dateTimePicker)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<NumberPicker>(R.id.yearPicker)!!.value = year
        sheet.findViewById<View>(R.id.yearPickerBtn)!!.performClick()
        idle()
    }

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        require(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    private val zone = TimeZone.getDefault()

    @After
    fun clearStatics() {
        TimeZone.setDefault(zone)
        MyDatabase::class.java.getDeclaredField("myDatabase").run {
            isAccessible = true
            (get(null) as MyDatabase?)?.close()
            set(null, null)
        }
        FirebaseApp.clearInstancesForTest()
    }
}
