/*
 * Runs Robolectric tests that drive MainActivity's Add tab the way a user would, after reaching it
 * through the splash with startMain. Each test then checks the stored Room rows, toasts and the
 * reset form. After every click the main looper is idled, so that posted work and dialogs settle
 * before the next view or dialog is read. The tests cover saving with a preset duration, a custom
 * duration and a past date; picking the emoji set in ManageMoodActivity and handing its result
 * back; and the review prompt that takes the place of a save once the counter reaches its limit.
 */
package com.zaldefen

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.example.moodtracker.Activity.ManageMoodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Inherits app, db, idle, startMain, follow and the after-test cleanup of statics from AppTest.
 */
class AddMoodTest : AppTest() {

    /** Clicks the view showing exactly [text], or the nearest ancestor that listens, as a touch on it would. */
    private fun View.click(text: String) {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Keeps only views whose text equals the given text exactly, because findViewsWithText
        // matches case-insensitive substrings. It then walks up the parents to the first view with
        // a click listener, and first throws if no view qualifies.
        generateSequence(found.first { (it as TextView).text == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /**
     * Decor view of the most recently shown dialog; the !! fails if that dialog has no window.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * findViewHolderForAdapterPosition only finds holders that are laid out, so the !! throws if
     * that carousel item is not on screen.
     */
    private fun carouselItem(main: MainActivity, position: Int) =
        main.findViewById<RecyclerView>(R.id.discreteScrollView).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<ImageView>(R.id.emoji)

    /**
     * Uses the same pattern as dateView's text, in the default locale and time zone.
     */
    private fun today() = SimpleDateFormat("dd MMM, yyyy").format(Date())

    @Test
    fun savingTheFormStoresTheMoodToastsAndResetsTheForm() {
        val main = startMain().get()
        // Glide loads each emoji from the assets on its own threads.
        waitFor { carouselItem(main, 0).drawable != null }
        // waitFor simply stops after five seconds, so this assertion is what turns a slow image
        // load into a failure.
        assertNotNull(carouselItem(main, 0).drawable)

        // A tap on the next emoji brings it to the centre.
        carouselItem(main, 1).performClick()
        // Two seconds of looper time let the carousel settle on position 1 before its name is
        // read.
        idle(2)
        assertEquals("Anxious", main.findViewById<TextView>(R.id.MoodTypeName).text)
        // The chip's text view may not be the clickable view; click climbs to whichever ancestor
        // listens.
        main.findViewById<View>(R.id.userTypeRecycleView).click("Friends")
        main.findViewById<View>(R.id.time_picker_actions).performClick()
        idle()
        // The saved row later reads this preset as 600.0 seconds.
        dialogView().click("10 mins")
        main.findViewById<View>(R.id.date_picker_actions).performClick()
        idle()
        // The cast fails if the latest dialog is not the date picker.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DialogTheme shows the dialog's buttons in the app's colour on the white dialog.
        assertEquals(app.getColor(R.color.primaryColor), picker.getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor)
        // No day after today can be picked.
        assertEquals(today(), SimpleDateFormat("dd MMM, yyyy").format(Date(picker.datePicker.maxDate)))
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        // day keeps the current time of day three days back, while midnight is that day's local
        // 00:00:00.000, the key expected in stripTimeDate.
        val midnight = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Calendar.MONTH is zero-based, which is the form updateDate takes.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(SimpleDateFormat("dd MMM, yyyy").format(day.time), main.findViewById<TextView>(R.id.dateView).text)
        main.findViewById<EditText>(R.id.etDescription).setText("Long day")
        main.findViewById<View>(R.id.btnSave).performClick()
        idle()

        // single() also asserts that exactly one row was stored.
        val mood = db.userMoodDao().fetchUserMoods().single()
        // The picture name is the mood name plus ".png", and 10 minutes is stored as 600.0
        // seconds.
        assertEquals(listOf("Anxious", "Anxious.png", "Friends", 600.0, midnight.timeInMillis, "Long day"),
            listOf(mood.moodName, mood.moodPic, mood.moodReason, mood.moodDuration, mood.stripTimeDate, mood.description))
        assertEquals("Mood saved", ShadowToast.getTextOfLatestToast())
        // After a save the form returns to an empty note, the 5-minute preset and today's date.
        assertEquals("", main.findViewById<EditText>(R.id.etDescription).text.toString())
        assertEquals("5 mins", main.findViewById<TextView>(R.id.presetTimeView).text)
        assertEquals(today(), main.findViewById<TextView>(R.id.dateView).text)

        // A custom duration "<h> h <m> m", saved for today.
        main.findViewById<View>(R.id.time_picker_actions).performClick()
        idle()
        dialogView().click("Custom time")
        // 1 h 30 m gives 1×3600 + 30×60 = 5400 seconds, the value checked below.
        ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.timePicker1).apply { hour = 1; minute = 30 }
        dialogView().click("Done")
        assertEquals("1 h 30 m", main.findViewById<TextView>(R.id.presetTimeView).text)
        main.findViewById<View>(R.id.btnSave).performClick()
        idle()
        // Relies on fetchUserMoods listing the custom mood before the earlier one.
        val custom = db.userMoodDao().fetchUserMoods().first()
        assertEquals(5400.0, custom.moodDuration!!, 0.0)
        // The date field was reset to today by the first save, so this row is keyed to today.
        assertEquals(today(), SimpleDateFormat("dd MMM, yyyy").format(Date(custom.stripTimeDate!!)))
    }

    @Test
    fun tappingTheCentredEmojiManagesTheShownEmojis() {
        val main = startMain().get()
        carouselItem(main, 0).performClick()
        // follow checks that the centred-emoji tap started ManageMoodActivity, then launches it.
        val manage = follow(main, ManageMoodActivity::class.java).get()
        val list = manage.findViewById<RecyclerView>(R.id.manage_mood_recycle_view)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        val save = manage.findViewById<View>(R.id.saveBtn)

        // The six default emojis come ticked; unticking them all hides Save.
        for (position in 0..5) { row(position).performClick(); idle() }
        assertEquals(View.GONE, save.visibility)
        // With all six unticked, ticking this single row brings Save back; the later check shows
        // this row is Crying.
        row(7).performClick()
        idle()
        assertTrue(row(7).findViewById<CheckBox>(R.id.checkBox).isChecked)
        assertEquals(View.VISIBLE, save.visibility)
        save.performClick()
        idle()

        assertTrue(manage.isFinishing)
        assertEquals(listOf("Crying"), db.emojiDao().fetchSelectedEmojis(true).map { it.emojiName })
        // Robolectric does not return results by itself, so ManageMood's result code is delivered
        // to MainActivity by hand. MainActivity then shows only the one selected emoji.
        shadowOf(main).receiveResult(manage.intent, shadowOf(manage).resultCode, null)
        idle()
        assertEquals(1, main.findViewById<RecyclerView>(R.id.discreteScrollView).adapter!!.itemCount)
        assertEquals("Crying", main.findViewById<TextView>(R.id.MoodTypeName).text)
    }

    @Test
    fun reachingTheMoodCountAsksForAReviewInsteadOfSaving() {
        val reviewPrefs = app.getSharedPreferences("app_review", 0)
        // commit writes synchronously, so the counter is in place before MainActivity reads it.
        reviewPrefs.edit().putInt("add_mood_count", 2).commit()
        val main = startMain().get()
        val save = main.findViewById<View>(R.id.btnSave)

        save.performClick()
        idle()
        assertEquals(1, db.userMoodDao().fetchUserMoods().size)
        // The first save stores a row and shows no alert.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

        // The third stored mood reached requestMoodAddCount (3 by the remote-config defaults).
        save.performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Do you like this app?", shadowOf(dialog).title)
        // The prompting save stores nothing and resets the counter to 0.
        assertEquals(1, db.userMoodDao().fetchUserMoods().size)
        assertEquals(0, reviewPrefs.getInt("add_mood_count", -1))
        // Yes asks Play for the review flow; with no Play Store here it fails and the app logs the code.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(!dialog.isShowing)
        // single() requires exactly one log entry under that tag.
        assertEquals("-1", ShadowLog.getLogsForTag("reviewError.......").single().msg)

        save.performClick()
        idle()
        // Once the counter has restarted, a save stores a row again.
        assertEquals(2, db.userMoodDao().fetchUserMoods().size)
    }

    @Test
    fun practiceScreenShowsItsLayout() {
        // setup takes the activity through create, start and resume.
        val practice = Robolectric.buildActivity(PracticeActivity::class.java).setup().get()
        val found = ArrayList<View>()
        practice.window.decorView.findViewsWithText(found, "Practice", View.FIND_VIEWS_WITH_TEXT)
        // single() needs exactly one view containing "Practice", and isShown also requires every
        // ancestor to be visible.
        assertTrue(found.single().isShown)
    }
}
