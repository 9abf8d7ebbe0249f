/*
 * Checks what startup and the review prompt do when no Remote Config server answers: the app's
 * fields keep the XML defaults, and tapping Yes on the prompt closes it while the main screen
 * keeps running.
 */
package com.zaldefen

import android.app.AlertDialog
import com.example.moodtracker.Application.MyApplication
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

class StartServicesTest : AppTest() {

    private val xmlMessage = "If you enjoy using Mood Tracker, would you mind taking a moment to rate it?"

    @Test
    fun remoteConfigDefaultsFillFieldsAndFetchFailsCleanly() {
        // Runs queued main-thread work first, so the fetch's failure has been handled before the
        // fields and logs are read.
        idle()
        val application = app as MyApplication
        assertEquals("1:000000000000:android:0000000000000000", FirebaseApp.getInstance().options.applicationId)
        assertTrue(application.doYouLikeAppDialog)
        assertEquals(xmlMessage, application.msgAppReview)
        assertTrue(application.requestReview)
        assertEquals(3L, application.requestMoodAddCount)
        // Exactly one entry: the fetch fails once and its failure is logged once.
        assertEquals(listOf("Failed"), ShadowLog.getLogsForTag("initFirebaseConfig").map { it.msg })
    }

    @Test
    fun reviewDialogYesStartsPlayReviewThatEndsWithoutCrash() {
        // Seeds the saved-mood count at 3, equal to requestMoodAddCount, before the save that
        // should bring up the prompt.
        app.getSharedPreferences("app_review", 0).edit().putInt("add_mood_count", 3).apply()
        val main = startMain().get()
        main.findViewById<android.view.View>(R.id.btnSave).performClick()
        idle()
        // The review prompt shows the XML's message; its "Yes" asks Play for a review.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(xmlMessage, shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        // Play review reached its service lookup, found no Play Store here, and the app's listener logged its code.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        // One entry only, so the review error reaches the listener once.
        assertEquals(listOf("-1"), ShadowLog.getLogsForTag("reviewError.......").map { it.msg })
    }
}
