/*
 * Robolectric tests of the main screen: choosing each bottom-navigation item must leave the
 * matching fragment class in the container, and a first back press must only show a toast while a
 * second one finishes the activity.
 */
package com.zaldefen

import android.view.KeyEvent
import com.example.moodtracker.Fragment.AddFragment
import com.example.moodtracker.Fragment.ClockFragment
import com.example.moodtracker.Fragment.ReportFragment
import com.example.moodtracker.Fragment.SettingFragment
import com.example.moodtracker.Fragment.StatusFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LaunchTest : AppTest() {

    @Test
    fun splashHandsOverToMainAndEachTabShowsItsFragment() {
        val main = startMain().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val tabs = mapOf(
            R.id.clockFragment to ClockFragment::class.java, R.id.staticFragment to StatusFragment::class.java,
            R.id.reportFragment to ReportFragment::class.java, R.id.settingFragment to SettingFragment::class.java,
            R.id.addFragment to AddFragment::class.java
        )
        for ((item, type) in tabs) {
            nav.selectedItemId = item
            idle()
            // The !! makes an empty container fail with an exception, and comparing javaClass
            // checks the exact fragment class, not a subclass.
            assertEquals(type, main.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = startMain().get()
        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        // Between the presses the activity must still be running; the second press follows at
        // once, inside the two-second window the test name gives.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
