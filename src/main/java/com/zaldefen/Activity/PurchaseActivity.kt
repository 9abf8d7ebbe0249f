/*
 * Shows a purchase screen with a monthly and a yearly subscription plan, driven by an IapConnector
 * built from the application's subscription key list and key. The connector reports its connection
 * state into a LiveData; only once that state is true does the observer attach subscribe handlers
 * to the two plan buttons. Price updates fill each plan card through getMonthOffer and
 * getYearOffer, which use formater and getBillingPeriodTrial to build the text. A completed
 * subscription stores its expiry date, price, SKU and a subscribed flag in preferences, then opens
 * SubscriptionDoneActivity and finishes this screen. Index 0 of subsList is treated as the monthly
 * product and index 1 as the yearly one throughout.
 */
package com.zaldefen.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.example.moodtracker.Application.MyApplication
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.billingIAP.BillingClientConnectionListener
import com.zaldefen.billingIAP.DataWrappers.ProductDetails
import com.zaldefen.billingIAP.DataWrappers.PurchaseInfo
import com.zaldefen.billingIAP.IapConnector
import com.zaldefen.billingIAP.PurchaseServiceListener
import com.zaldefen.billingIAP.SubscriptionServiceListener
import com.zaldefen.databinding.ActivityPurchaseBinding
import java.util.Calendar
import kotlin.math.roundToInt

class PurchaseActivity : AppCompatActivity() {

    lateinit private var binding: ActivityPurchaseBinding
    private lateinit var iapConnect: IapConnector
    private var progressDialog: ProgressDialog? = null
    private var plan = ""

    /**
     * Holds no value until initBilling sets it to false, so the observer's first delivery leaves
     * the buttons without handlers.
     */
    val isBillingClientConnected = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        // initBilling must run before setBillingClient, because reading the lateinit iapConnect
        // before it is assigned throws UninitializedPropertyAccessException.
        initBilling()
        setBillingClient()
        binding.backIcon.setOnClickListener {
            finish()
        }
        // The listeners set up above only touch the binding inside callbacks, so inflating first
        // and attaching the root last is enough.
        setContentView(binding.root)

    }

    private fun initBilling() {
        isBillingClientConnected.value = false
        iapConnect = IapConnector(
            context = this,
            subscriptionKeys = (this.application as MyApplication).subsList,
            key = (this.application as MyApplication).base64Key,
            enableLogging = true
        )
    }

    private fun setBillingClient() {
        iapConnect.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                Debug.e("KSA",
                    "This is the status: " + status + " and response code is: " + billingResponseCode
                )
                // A true value here triggers the observer below, which attaches the subscribe
                // handlers.
                isBillingClientConnected.value = status
            }
        })

        iapConnect.addPurchaseListener(object : PurchaseServiceListener {
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                if (purchaseInfo.sku.equals("base")) {
                    purchaseInfo.orderId
                }
            }

            override fun onProductRestored(purchaseInfo: PurchaseInfo) {

            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, ProductDetails>) {
            }
        })

        iapConnect.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                Debug.d("onSubscriptionRestored........", "111111111111111")
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                val sku = purchaseInfo.sku
                Debug.d("Succeeded........", purchaseInfo.toString() + "    \n " + sku)

                // Monthly plan: the expiry is the purchase time plus one calendar month, where
                // Calendar clamps the day, so a purchase on the 31st of a 30-day month's
                // predecessor lands on that month's last day.
                if (purchaseInfo.sku == (application as MyApplication).subsList.get(0)) {
                    Debug.e("Purchase sku ---- > " + purchaseInfo.sku)
                    val scheduled = Calendar.getInstance()
                    scheduled.timeInMillis = purchaseInfo.purchaseTime

                    scheduled.add(Calendar.MONTH, 1)
                    // The pattern gives a two-digit day, the standalone month name and a
                    // four-digit year.
                    val TimePeriod: CharSequence =
                        (DateFormat.format("dd LLLL yyyy", scheduled))

                    val prefEditor = MyUtil.getPrefEditor(applicationContext)
                    // The double-bang throws if no preference holder is returned; the four keys
                    // written here must keep these exact spellings for anything that reads them.
                    prefEditor!!.edit().apply {
                        putString("TimePeriod", TimePeriod.toString())
                        putString("Price", purchaseInfo.price)
                        putString("SKU", purchaseInfo.sku)
                        putBoolean("IS_SUBSCRIBE", true)
                        apply()
                    }

                    // CLEAR_TOP with SINGLE_TOP reuses an existing SubscriptionDoneActivity in the
                    // task and removes the activities above it, instead of stacking a second copy.
                    startActivity(
                        Intent(
                            applicationContext,
                            SubscriptionDoneActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    Debug.e("Month TimePeriod ---- > $TimePeriod")

                    finish()


                } else if (purchaseInfo.sku == (application as MyApplication).subsList.get(1)) {
                    Debug.e("Purchase sku ---- > " + purchaseInfo.sku)
                    val scheduled = Calendar.getInstance()
                    scheduled.timeInMillis = purchaseInfo.purchaseTime

                    scheduled.add(Calendar.YEAR, 1)
                    val TimePeriod: CharSequence =
                        (DateFormat.format("dd LLLL yyyy", scheduled))

                    val prefEditor = MyUtil.getPrefEditor(applicationContext)
                    prefEditor!!.edit().apply {
                        putString("Price", purchaseInfo.price)
                        putString("TimePeriod", TimePeriod.toString())
                        putString("SKU", purchaseInfo.sku)
                        putBoolean("IS_SUBSCRIBE", true)
                        apply()
                    }

                    startActivity(
                        Intent(
                            applicationContext,
                            SubscriptionDoneActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )

                    Debug.e("Year TimePeriod ---- > $TimePeriod")
                    finish()
                }

            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, ProductDetails>) {
                Debug.e("iapKeyPrices --- $iapKeyPrices")
                // The catch also covers the double-bang lookups inside getMonthOffer and
                // getYearOffer: if the map lacks a plan's key, the exception is printed and the
                // remaining card is left as it was.
                try {
                    if (iapKeyPrices.isNotEmpty()) {
                        Debug.d(
                            "on Prices Updated .......",
                            "size=" + iapKeyPrices.size + "\n" + iapKeyPrices
                        )
                        // Month runs first, so a failure there also stops the year card from
                        // updating.
                        getMonthOffer(iapKeyPrices)
                        getYearOffer(iapKeyPrices)


                    } else {
                        Debug.e("iapKey prices is empty -----")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        // The subscribe buttons only get their click handlers once billing is connected
        isBillingClientConnected.observe(this, {
            Debug.d("KSA", "This is the new billing client status $it")

            if (it) {

                // Each true value sets a new listener that replaces the previous one, so repeated
                // reconnections do not stack handlers. Inside these lambdas this is the activity.
                binding.monthPlanLayout.btnSubscribe.setOnClickListener {

                    Debug.e("subscribe click........", "This is the new billing client status " + (this.application as MyApplication).subsList.get(0))

                    iapConnect.subscribe(this, (this.application as MyApplication).subsList.get(0))

                }

                binding.yearPlanLayout.btnSubscribe.setOnClickListener {

                    Debug.e("subscribe click........", "This is the new billing client status " + (this.application as MyApplication).subsList.get(1))

                    iapConnect.subscribe(this, (this.application as MyApplication).subsList.get(1))

                }
            }
        })
    }


    private fun getMonthOffer(iapKeyPrices: Map<String, ProductDetails>) {
        // Three cases: no offer price shows the regular price "per month"; an offer of "Free"
        // shows the regular price and labels the button with the trial, e.g. billingPeriod "P7D"
        // gives "7 Days free trial"; any other offer shows the offer price "for" the period, e.g.
        // "P3M" gives "for 3 Month", with the regular price struck through.
        if (iapKeyPrices[(application as MyApplication).subsList[0]]!!.offerPrice != null) {
            if (iapKeyPrices[(application as MyApplication).subsList[0]]!!.offerPrice != "Free") {
                binding.monthPlanLayout.oldPrice.visibility = View.VISIBLE

                binding.monthPlanLayout.periodTxt.text =
                    "for " + getBillingPeriodTrial(iapKeyPrices[(application as MyApplication).subsList[0]]!!.billingPeriod!!)

                binding.monthPlanLayout.offerPrice.text =
                    formater(iapKeyPrices[(application as MyApplication).subsList[0]]!!.offerPrice)

                binding.monthPlanLayout.oldPrice.text =
                    formater(iapKeyPrices[(application as MyApplication).subsList[0]]!!.price)

                // OR-ing keeps whatever paint flags the view already has and only adds
                // strike-through.
                binding.monthPlanLayout.oldPrice.paintFlags =
                    binding.monthPlanLayout.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                binding.monthPlanLayout.periodTxt.text = "per month"
                binding.monthPlanLayout.oldPrice.visibility = View.GONE
                binding.monthPlanLayout.offerPrice.text =
                    formater(iapKeyPrices[(application as MyApplication).subsList[0]]!!.price)

                binding.monthPlanLayout.btnSubscribe.text =
                    getBillingPeriodTrial(iapKeyPrices[(application as MyApplication).subsList[0]]!!.billingPeriod!!) + " free trial"
            }

            Debug.e("Offer price  -------------> " + iapKeyPrices[(application as MyApplication).subsList[0]]!!.offerPrice)
        } else {
            binding.monthPlanLayout.periodTxt.text = "per month"
            binding.monthPlanLayout.offerPrice.text =
                formater(iapKeyPrices[(application as MyApplication).subsList[0]]!!.price)
            binding.monthPlanLayout.oldPrice.visibility = View.GONE
        }
    }

    private fun getYearOffer(iapKeyPrices: Map<String, ProductDetails>) {
        // Same three cases as getMonthOffer, applied to subsList[1] and the year card with "per
        // year" as the plain label.
        if (iapKeyPrices[(application as MyApplication).subsList[1]]!!.offerPrice != null) {
            if (iapKeyPrices[(application as MyApplication).subsList[1]]!!.offerPrice != "Free") {
                binding.yearPlanLayout.oldPrice.visibility = View.VISIBLE

                binding.yearPlanLayout.periodTxt.text =
                    "for " + getBillingPeriodTrial(iapKeyPrices[(application as MyApplication).subsList[1]]!!.billingPeriod!!)

                binding.yearPlanLayout.offerPrice.text =
                    formater(iapKeyPrices[(application as MyApplication).subsList[1]]!!.offerPrice)

                binding.yearPlanLayout.oldPrice.text =
                    formater(iapKeyPrices[(application as MyApplication).subsList[1]]!!.price)

                binding.yearPlanLayout.oldPrice.paintFlags =
                    binding.yearPlanLayout.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                binding.yearPlanLayout.periodTxt.text = "per year"
                binding.yearPlanLayout.offerPrice.text =
                    formater(iapKeyPrices[(application as MyApplication).subsList[1]]!!.price)
                binding.yearPlanLayout.oldPrice.visibility = View.GONE
                binding.yearPlanLayout.btnSubscribe.text =
                    getBillingPeriodTrial(iapKeyPrices[(application as MyApplication).subsList[1]]!!.billingPeriod!!) + " free trial"
            }
            Debug.e("Offer price  -------------> " + iapKeyPrices[(application as MyApplication).subsList[1]]!!.offerPrice)
        } else {
            binding.yearPlanLayout.periodTxt.text = "per year"
            binding.yearPlanLayout.offerPrice.text =
                formater(iapKeyPrices[(application as MyApplication).subsList[1]]!!.price)
            binding.yearPlanLayout.oldPrice.visibility = View.GONE
        }
    }

    /**
     * Returns the discount as a rounded percent of the old price, e.g. old 10.0 and offer 7.5 give
     * 25. With oldPrice 0 the division yields NaN or an infinity; roundToInt throws on NaN and
     * saturates on infinities.
     */
    private fun calculatePercentage(oldPrice: Double, offer: Double): Int {
        val temp = (((oldPrice - offer) / oldPrice) * 100.0)
        return temp.roundToInt()
    }

    // Turns a billing period such as "P7D" into readable text like "7 Days"
    private fun getBillingPeriodTrial(trialPeriod: String): String {
        // Letters are tested in the order d, w, y, m and the first match wins; every digit in the
        // string is concatenated, e.g. "P1W" gives "1 Week" and "P1Y" gives "1 Year". A string
        // with none of these letters returns an empty string.
        val buff = StringBuilder()
        if (trialPeriod.contains("d", ignoreCase = true)) {
            for (elem in trialPeriod) {
                if (elem.isDigit()) buff.append(elem)
            }
            return buff.toString() + " Days"
        } else if (trialPeriod.contains("w", ignoreCase = true)) {
            for (elem in trialPeriod) {
                if (elem.isDigit()) buff.append(elem)
            }
            return buff.toString() + " Week"

        } else if (trialPeriod.contains("y", ignoreCase = true)) {
            for (elem in trialPeriod) {
                if (elem.isDigit()) buff.append(elem)
            }
            return buff.toString() + " Year"
        } else if (trialPeriod.contains("m", ignoreCase = true)) {
            for (elem in trialPeriod) {
                if (elem.isDigit()) buff.append(elem)
            }
            return buff.toString() + " Month"
        }
        return ""
    }

    // Drops a ".00" decimal part from the price
    private fun formater(price: String?): String {
        // Splits on every dot: "4.00" returns "4", "4.50" and "4" come back unchanged, and a null
        // price throws through the double-bang.
        val strings = price!!.split(".")

        if (strings.size > 1 && strings[1] == "00") {
            return strings[0]
        }
        return price
    }

}
