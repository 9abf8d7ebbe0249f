/*
 * Checks the settings rows and the subscription screens: which screen each row opens, and that the
 * purchase screen's buttons charge nothing because the connector only logs. It also checks how
 * prices and purchases, pushed into the connector's listener lists by the test, become card text,
 * stored preferences and the done screen's message. The subscription row picks its screen from the
 * IS_SUBSCRIBE preference, read at click time.
 */
package com.zaldefen

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.example.moodtracker.Activity.ManageMoodActivity
import com.zaldefen.Activity.PurchaseActivity
import com.zaldefen.Activity.SubscriptionDoneActivity
import com.zaldefen.billingIAP.DataWrappers.ProductDetails
import com.zaldefen.billingIAP.DataWrappers.PurchaseInfo
import com.zaldefen.billingIAP.IapConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

class SubscriptionTest : AppTest() {

    /**
     * A getter, so each use asks the context again for the app's preferences file.
     */
    private val prefs get() = app.getSharedPreferences("mood_tracker_pref", 0)
    private val monthly = "mood.tracker.monthly"
    private val yearly = "mood.tracker.yearly"

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each click reads only what
     * it started; it is null when nothing started.
     */
    private fun click(from: Activity, id: Int): Intent {
        from.findViewById<View>(id).performClick()
        idle()
        return shadowOf(from).nextStartedActivity
    }

    /**
     * A new user has no IS_SUBSCRIBE flag, so the row leads to the purchase screen.
     */
    private fun openPurchase(): PurchaseActivity = openTab(R.id.settingFragment).let {
        it.findViewById<View>(R.id.subscriptionLayout).performClick()
        follow(it, PurchaseActivity::class.java).get()
    }

    /** The stand-in the screen built: test code delivers purchases and prices through its listener lists. */
    private fun Activity.connector() =
        javaClass.getDeclaredField("iapConnect").apply { isAccessible = true }.get(this) as IapConnector

    /**
     * Noon keeps the calendar day the same under any zone shift of less than twelve hours.
     */
    private fun at(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { set(year, month, day, 12, 0) }.timeInMillis

    /**
     * Both plan cards use the same child ids, so the card view is looked up first.
     */
    private fun plan(screen: Activity, plan: Int, id: Int) = screen.findViewById<View>(plan).findViewById<TextView>(id)

    @Test
    fun settingRowsOpenTheirScreens() {
        val main = openTab(R.id.settingFragment)
        assertEquals(ManageMoodActivity::class.java.name, click(main, R.id.Manage_Mood_Card).component!!.className)

        // Contact opens a chooser that wraps a SENDTO intent with a mailto address.
        val chooser = click(main, R.id.contactUsLayout)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("support@moodtracker.example", mail.data!!.schemeSpecificPart)

        val share = click(main, R.id.shareAppLayout)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.zaldefen"))

        assertEquals(PurchaseActivity::class.java.name, click(main, R.id.subscriptionLayout).component!!.className)
        // Setting the flag after the tab opened still changes the row's target.
        prefs.edit().putBoolean("IS_SUBSCRIBE", true).commit()
        assertEquals(SubscriptionDoneActivity::class.java.name, click(main, R.id.subscriptionLayout).component!!.className)
    }

    @Test
    fun subscribingWithTheStandInPaysNothing() {
        val purchase = openPurchase()
        assertEquals("1 Month", plan(purchase, R.id.monthPlanLayout, R.id.textView7).text)
        assertEquals("1 Year", plan(purchase, R.id.yearPlanLayout, R.id.textView7).text)
        val month = plan(purchase, R.id.monthPlanLayout, R.id.btnSubscribe)
        val year = plan(purchase, R.id.yearPlanLayout, R.id.btnSubscribe)
        assertTrue(month.hasOnClickListeners() && year.hasOnClickListeners())

        // Each button calls the connector's subscribe, which here only logs, so no flag, no new
        // screen and no finish follow.
        month.performClick()
        year.performClick()
        idle()
        assertFalse(prefs.getBoolean("IS_SUBSCRIBE", false))
        assertNull(shadowOf(purchase).nextStartedActivity)
        assertFalse(purchase.isFinishing)
    }

    @Test
    fun deliveredPricesShowAsFormatted() {
        val purchase = openPurchase()
        val prices = mapOf(
            monthly to ProductDetails("4.00", "Free", "P7D"),
            yearly to ProductDetails("30.00", "19.99", "P1Y")
        )
        // Sends the prices to every subscription listener registered so far, the purchase screen's
        // included.
        purchase.connector().subscriptionServiceListeners.forEach { it.onPricesUpdated(prices) }

        // 4.00 is shown as 4 and 30.00 as 30, while 19.99 keeps its decimals; the monthly offer is
        // Free with a P7D period, so its button offers a 7-day trial.
        assertEquals("4", plan(purchase, R.id.monthPlanLayout, R.id.offerPrice).text)
        assertEquals("per month", plan(purchase, R.id.monthPlanLayout, R.id.periodTxt).text)
        assertEquals("7 Days free trial", plan(purchase, R.id.monthPlanLayout, R.id.btnSubscribe).text)
        // With an offer price, the yearly card shows 19.99 and the struck-through 30 as its old
        // price.
        val old = plan(purchase, R.id.yearPlanLayout, R.id.oldPrice)
        assertEquals("19.99", plan(purchase, R.id.yearPlanLayout, R.id.offerPrice).text)
        assertEquals("30", old.text)
        assertEquals(View.VISIBLE, old.visibility)
        assertTrue(old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("for 1 Year", plan(purchase, R.id.yearPlanLayout, R.id.periodTxt).text)

        // A plan with no offer shows its plain price and offers no trial.
        purchase.connector().subscriptionServiceListeners.forEach {
            // The monthly plan is sent unchanged, so only the yearly card's text changes.
            it.onPricesUpdated(mapOf(monthly to ProductDetails("4.00", "Free", "P7D"), yearly to ProductDetails("30.00", null, "P1Y")))
        }
        assertEquals("30", plan(purchase, R.id.yearPlanLayout, R.id.offerPrice).text)
        assertEquals("per year", plan(purchase, R.id.yearPlanLayout, R.id.periodTxt).text)
        assertEquals("Subscribe", plan(purchase, R.id.yearPlanLayout, R.id.btnSubscribe).text)
    }

    @Test
    fun deliveredMonthlyPurchaseIsStoredAndShown() {
        val purchase = openPurchase()
        purchase.connector().subscriptionServiceListeners.forEach {
            it.onSubscriptionPurchased(PurchaseInfo(monthly, "GPA.1", at(2024, Calendar.JANUARY, 31), "4.00"))
        }

        // One month after 31 January 2024 is clamped to 29 February, the last day of that leap
        // month.
        assertEquals("29 February 2024", prefs.getString("TimePeriod", null))
        assertEquals("4.00", prefs.getString("Price", null))
        assertEquals(monthly, prefs.getString("SKU", null))
        assertTrue(prefs.getBoolean("IS_SUBSCRIBE", false))
        // The purchase screen finishes and hands over to the done screen.
        assertTrue(purchase.isFinishing)
        val done = follow(purchase, SubscriptionDoneActivity::class.java).get()
        val msg = done.findViewById<TextView>(R.id.tvMsg).text.toString()
        assertTrue(msg, msg.startsWith("Your current plan 1-month.\n4.00 charged every\nMonth."))
        assertTrue(msg, msg.endsWith("29 February 2024"))
    }

    @Test
    fun purchaseDeliveredToMainStoresAYearlyPlan() {
        val main = startMain().get()
        main.connector().subscriptionServiceListeners.forEach {
            it.onSubscriptionPurchased(PurchaseInfo(yearly, "GPA.2", at(2024, Calendar.FEBRUARY, 29), "30.00"))
        }
        // A year after 29 February 2024 becomes 28 February 2025, as 2025 has no 29th.
        assertEquals("28 February 2025", prefs.getString("TimePeriod", null))
        assertEquals(yearly, prefs.getString("SKU", null))
        assertTrue(prefs.getBoolean("IS_SUBSCRIBE", false))
        // The main screen's own subscription listener stores the purchase and opens the done
        // screen too.
        assertEquals(SubscriptionDoneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscriberSeesPlanAndRestoresIt() {
        // Preferences seeded as a yearly purchase would leave them; the done screen's message is
        // built from them.
        prefs.edit().putBoolean("IS_SUBSCRIBE", true).putString("SKU", yearly)
            .putString("Price", "30.00").putString("TimePeriod", "28 February 2025").commit()
        val main = openTab(R.id.settingFragment)
        main.findViewById<View>(R.id.subscriptionLayout).performClick()
        val done = follow(main, SubscriptionDoneActivity::class.java).get()
        assertTrue(done.findViewById<TextView>(R.id.tvMsg).text.startsWith("Your current plan 1-year.\n30.00 charged every\nYear."))

        val loader = done.findViewById<View>(R.id.progressBar)
        done.findViewById<View>(R.id.btnRestorePurchase).performClick()
        // The loader shows as soon as restore is tapped and is hidden again, with a toast, after
        // the queued work runs.
        assertEquals(View.VISIBLE, loader.visibility)
        idle(2)
        assertEquals(View.GONE, loader.visibility)
        assertEquals("Restore subscription completed", ShadowToast.getTextOfLatestToast())
    }
}
