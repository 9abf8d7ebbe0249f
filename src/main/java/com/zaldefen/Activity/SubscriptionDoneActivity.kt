/*
 * Shows the user's current subscription from values stored in shared preferences and offers
 * actions to manage, restore or change it. onCreate first builds an IapConnector from the
 * application's subscription list and key. It then reads Price, TimePeriod and SKU, maps the SKU
 * to a plan label and fills the message text. The click handlers open the Play Store subscription
 * page, re-run the application's subscription check behind a progress bar, or go back to
 * PurchaseActivity; the first and last of these also close this screen.
 */
package com.zaldefen.Activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.moodtracker.Application.MyApplication
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.billingIAP.IapConnector
import com.zaldefen.databinding.ActivitySubscriptionDoneBinding

class SubscriptionDoneActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubscriptionDoneBinding
    private lateinit var iapConnect: IapConnector
    /**
     * Billing-period word placed in the message; it stays empty when the SKU matches neither known
     * subscription.
     */
    var msg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBilling()
        // The !! makes onCreate throw if MyUtil.getPrefEditor returns null; each key read below
        // falls back to an empty string when absent.
        val pref = MyUtil.getPrefEditor(this)!!
        // Retrieve the value from SharedPreferences
        val price = pref.getString("Price", "")
        val timePeriod = pref.getString("TimePeriod", "")
        val skuString = pref.getString("SKU", "")
        var planName = ""

        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.tvManageSubscription.paintFlags =
            binding.tvManageSubscription.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvChangeSubscription.paintFlags =
            binding.tvChangeSubscription.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        Debug.e("-------------------------- subscription --------------------------\n Price $price\n TimePeriod $timePeriod\n skuString $skuString")

        if (!skuString.isNullOrEmpty()) {
            // The SKU is compared with the first two entries of the application's subsList: index
            // 0 gives the monthly wording and index 1 the yearly one. Any other non-empty SKU
            // leaves msg and planName empty, so the message is still set but with blanks, such as
            // "Your current plan .".
            when (skuString) {
                (application as MyApplication).subsList[0] -> {
                    msg = "Month"
                    planName = "1-month"
                }
                (application as MyApplication).subsList[1] -> {
                    msg = "Year"
                    planName = "1-year"
                }
            }
            Debug.d("planName....", "$planName     date = $timePeriod")

            // For a monthly SKU and Price "4.99", the second line reads "4.99 charged every" and
            // the third starts "Month.Your plan expire".
            binding.tvMsg.text = "Your current plan $planName.\n$price charged every\n$msg.Your plan expire" +
                    "\ndate $timePeriod"
        }
        /**
         * Manage subscription
         */
        binding.tvManageSubscription.setOnClickListener {
            // Nothing happens when no SKU is stored.
            if (!skuString.isNullOrEmpty())
                manageSubscriptionIntent(skuString)
        }
        binding.btnRestorePurchase.setOnClickListener {
            showLoader()

            (application as MyApplication).checkSubscriptions()
            // The loader is hidden and the toast shown after a fixed 2000 ms on the main thread,
            // regardless of when or how checkSubscriptions finishes.
            Handler(Looper.getMainLooper()).postDelayed({
                removeLoader()
                Toast.makeText(this, "Restore subscription completed", Toast.LENGTH_SHORT)
                    .show()
            }, 2000)
        }
        binding.tvChangeSubscription.setOnClickListener {
            // CLEAR_TOP together with SINGLE_TOP brings back an existing PurchaseActivity from the
            // back stack, removing the activities above it, instead of stacking a new copy.
            val intent = Intent(this, PurchaseActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    private fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun removeLoader() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * ---------------------------- Manage subscription Intent
     */
    private fun manageSubscriptionIntent(sku: String) {
        // startActivity throws when no app can handle the view intent; the exception is only
        // logged and the screen stays open, because finish runs only after a successful start.
        try {
            var intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The page is opened with this app's package name and the given SKU as query
            // parameters.
            intent.data = Uri.parse(
                "http://play.google.com/store/account/subscriptions" + "?package=" +
                        packageName +
                        "&sku=$sku"
            )

            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Debug.w("GoogleBillingService...", "Unsubscribing failed.")
        }
    }

    /**
     * Runs in onCreate before the preferences are read.
     */
    private fun initBilling() {
        val subsList = (application as MyApplication).subsList
        val base64Key = (application as MyApplication).base64Key
        iapConnect = IapConnector(
            this,
            subscriptionKeys = subsList,
            key = base64Key,
            enableLogging = true
        )
    }
}
