/*
 * Hosts the app's bottom-navigation screen. onCreate calls init, which opens the preferences and
 * the Room database, stores the default emoji rows on first run and attaches the IapConnector
 * billing listeners; only then is the add fragment shown. Each tab swaps a lazily created, reused
 * fragment into the container. Results from activities launched through startForResult are kept in
 * result for later reads. A successful subscription purchase writes the plan details to
 * preferences, opens SubscriptionDoneActivity and closes this activity.
 */
package com.zaldefen

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.example.moodtracker.Application.MyApplication
import com.example.moodtracker.Fragment.AddFragment
import com.example.moodtracker.Fragment.ClockFragment
import com.example.moodtracker.Fragment.ReportFragment
import com.example.moodtracker.Fragment.SettingFragment
import com.example.moodtracker.Fragment.StatusFragment
import com.example.moodtracker.Models.EmojiModel
import com.zaldefen.Activity.SubscriptionDoneActivity
import com.zaldefen.Utils.Debug
import com.zaldefen.Utils.MyUtil
import com.zaldefen.Utils.RESULT_ADD_ALARM
import com.zaldefen.Utils.RESULT_ADD_MOOD
import com.zaldefen.Utils.RESULT_EDIT_USER_MOOD_CLICK
import com.zaldefen.Utils.RESULT_UPDATE_EMOJI
import com.zaldefen.billingIAP.BillingClientConnectionListener
import com.zaldefen.billingIAP.DataWrappers
import com.zaldefen.billingIAP.IapConnector
import com.zaldefen.billingIAP.PurchaseServiceListener
import com.zaldefen.billingIAP.SubscriptionServiceListener
import com.zaldefen.databinding.ActivityMainBinding
import com.zaldefen.roomDatabase.MyDatabase
import java.util.ArrayList
import java.util.Calendar

class MainActivity : AppCompatActivity() {
    private var addFragment: AddFragment? = null
    /**
     * Set to false in initBilling, then takes the status from each onConnected callback, so
     * observers always see the latest connection state.
     */
    val isBillingClientConnected = MutableLiveData<Boolean>()
    /**
     * Counts back presses since the last reset; it goes back to 0 two seconds after each press
     * that did not exit.
     */
    private var backPressCounter = 0
    private val REQUIRED_BACK_PRESS_COUNT = 2
    /**
     * Milliseconds before a pending reset clears backPressCounter.
     */
    private val BACK_PRESS_INTERVAL = 2000
    private var clockFragment: ClockFragment? = null
    private var reportFragment: ReportFragment? = null
    private var settingFragment: SettingFragment? = null
    private var statusFragment: StatusFragment? = null

    private lateinit var bind: ActivityMainBinding
    private lateinit var myDatabase: MyDatabase
    private lateinit var defaultEmojiPref: SharedPreferences
    /**
     * Created in initBilling; setBillingClient must run after it, because it registers its
     * listeners on this instance.
     */
    private lateinit var iapConnect: IapConnector

    /**
     * Last result stored by startForResult or setActivityResult; null until the first one arrives.
     * Outside code can change it only through setActivityResult.
     */
    var result: ActivityResult? = null
        private set
    /**
     * Registered during construction because launchers must be registered before the activity
     * reaches STARTED. The four RESULT_ codes only store the result for later reads through result;
     * RESULT_EDIT_USER_MOOD_CLICK also switches the screen back to the add tab. Any other code
     * leaves the stored result unchanged.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_ADD_ALARM -> {
                    setActivityResult(result)
                }
                RESULT_UPDATE_EMOJI -> {
                    setActivityResult(result)
                }
                RESULT_EDIT_USER_MOOD_CLICK -> {
                    setActivityResult(result)
                    moveToAddFragment()
                }
                RESULT_ADD_MOOD -> {
                    setActivityResult(result)
                }
            }
        }

    fun setActivityResult(r: ActivityResult?) {
        result = r
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // Runs before any fragment is committed, so storage is open, the default emojis are
        // written and billing is set up before the first screen appears.
        init()

        loadFragment(getAddFragment())
        // Set before the listener is attached, so it only highlights the tab and does not load the
        // add fragment a second time.
        bind.bottomNavigationView.selectedItemId = R.id.addFragment
        // Every known tab id maps to one cached fragment; an unknown id falls back to the add
        // fragment.
        bind.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.addFragment -> loadFragment(getAddFragment())
                R.id.clockFragment -> loadFragment(getClockFragment())
                R.id.settingFragment -> loadFragment(getSettingFragment())
                R.id.staticFragment -> loadFragment(getStatusFragment())
                R.id.reportFragment -> loadFragment(getReportFragment())
                else -> loadFragment(getAddFragment())
            }

            // Returning true keeps the tapped item shown as selected.
            true
        }
    }


    /**
     * Exits only on the second press in a row: the first press raises the counter to 1, shows the
     * toast and schedules a reset; a second press within 2000 ms reaches 2 and calls super. If the
     * delay passes first, the counter drops to 0 and the next press counts as the first again.
     */
    override fun onBackPressed() {
        backPressCounter++
        if (backPressCounter == REQUIRED_BACK_PRESS_COUNT) {
            super.onBackPressed()
        } else {
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()

            // Set up a handler to reset the counter after the specified interval
            Handler().postDelayed({ backPressCounter = 0 }, BACK_PRESS_INTERVAL.toLong())
        }
    }

    /**
     * Creates the fragment on first use and returns the same instance afterwards, so switching
     * tabs reuses it instead of building a new one.
     */
    private fun getAddFragment(): AddFragment {
        if (addFragment == null) {
            addFragment = AddFragment()
        }

        return addFragment!!
    }

    /**
     * Same create-once caching as getAddFragment.
     */
    private fun getClockFragment(): ClockFragment {
        if (clockFragment == null) {
            clockFragment = ClockFragment()
        }

        return clockFragment!!
    }


    /**
     * The preferences and database must exist before loadDefaultEmojis, which reads the first and
     * writes both; initBilling must come before setBillingClient, which attaches listeners to the
     * connector that initBilling creates.
     */
    private fun init(){
        defaultEmojiPref = getSharedPreferences("Mood_Emoji", Context.MODE_PRIVATE)
        myDatabase = MyDatabase.getRoomInstance(this)

        loadDefaultEmojis()
        initBilling()
        setBillingClient()
    }

    /**
     * False on a fresh install, because the key is missing until loadDefaultEmojis writes it.
     */
    private fun isEmojiStore(): Boolean {
        return defaultEmojiPref.getBoolean("defaultEmojiStore", false)
    }


    /**
     * Lazily created and then reused, like the other tab fragments.
     */
    private fun getReportFragment(): ReportFragment {
        if (reportFragment == null) {
            reportFragment = ReportFragment()
        }

        return reportFragment!!
    }

    private fun getSettingFragment(): SettingFragment {
        if (settingFragment == null) {
            settingFragment = SettingFragment()
        }

        return settingFragment!!
    }

    private fun getStatusFragment(): StatusFragment {
        if (statusFragment == null) {
            statusFragment = StatusFragment()
        }

        return statusFragment!!
    }


    /**
     * replace removes whatever fragment sits in the container and adds this one; commit schedules
     * the change rather than running it at once.
     */
    private fun loadFragment(fragment: Fragment) {
        val fManager = supportFragmentManager
        val fTransaction: FragmentTransaction = fManager.beginTransaction()
        fTransaction.replace(R.id.container, fragment)
        fTransaction.commit()
    }

    /**
     * Checks the add tab directly on the menu so the selection listener does not fire, then loads
     * the fragment itself.
     */
    private fun moveToAddFragment(){
        bind.bottomNavigationView.menu.findItem(R.id.addFragment).setChecked(true)
        loadFragment(getAddFragment())
    }

    private fun loadDefaultEmojis() {
        // Store the default emojis in the room database once, unless the preference marks them as stored
        if (!isEmojiStore()) {
            // Ids run from 0 to 31 in list order, 32 entries in all, each with a name and two
            // colour strings. Entries 0 to 5 pass true as an extra argument; the rest leave it to
            // EmojiModel's default.
            val emojiList = ArrayList<EmojiModel>()
            emojiList.add(
                EmojiModel(0, "Happy", "#f7a020", "#fedd2e", true)
            )
            emojiList.add(
                EmojiModel(1, "Anxious", "#88ab8e", "#bdd5bb", true)
            )
            emojiList.add(
                EmojiModel(2, "Confused", "#ff8100", "#ffad56", true)
            )
            emojiList.add(
                EmojiModel(3, "Content", "#bf8bff", "#cca3ff", true)
            )
            emojiList.add(
                EmojiModel(4, "Bored", "#767b8d", "#afb5ba", true)
            )
            emojiList.add(
                EmojiModel(5, "Angry", "#a70000", "#cd2e03", true)
            )
            emojiList.add(
                EmojiModel(6, "Cool", "#acb8ff", "#d6dcf8")
            )
            emojiList.add(
                EmojiModel(7, "Crying", "#019cde", "#58bcea")
            )
            emojiList.add(
                EmojiModel(8, "Depressed", "#b4b4b8", "#dbdbdd")
            )
            emojiList.add(
                EmojiModel(9, "Embarrased", "#8993ff", "#a8c0ff")
            )
            emojiList.add(
                EmojiModel(10, "Excited", "#628946", "#8eaa4e")
            )
            emojiList.add(
                EmojiModel(11, "Flirty", "#ffa5a5", "#ffd7c6")
            )
            emojiList.add(
                EmojiModel(12, "Funny", "#857070", "#e4c8c8")
            )
            emojiList.add(
                EmojiModel(13, "ill", "#4f8277", "#88b9b4")
            )
            emojiList.add(
                EmojiModel(14, "In love", "#fb6f93", "#ffbbcd")
            )
            emojiList.add(
                EmojiModel(15, "Innovative", "#eaa60f", "#ffcb4c")
            )
            emojiList.add(
                EmojiModel(16, "Kissing", "#e78cbf", "#cd2e03")
            )
            emojiList.add(
                EmojiModel(17, "Mad", "#80bcbd", "#d9f3c6")
            )
            emojiList.add(
                EmojiModel(18, "Naughty", "#bbab8c", "#eddec2")
            )
            emojiList.add(
                EmojiModel(19, "Nerd", "#884a39", "#ffc87e")
            )
            emojiList.add(
                EmojiModel(20, "Nervous", "#8d7b68", "#cebcab")
            )
            emojiList.add(
                EmojiModel(21, "Neutral", "#b07d75", "#d2a994")
            )
            emojiList.add(
                EmojiModel(22, "Proud", "#a4bc92", "#d2f3b9")
            )
            emojiList.add(
                EmojiModel(23, "Quite", "#79a3d5", "#9cbee0")
            )
            emojiList.add(
                EmojiModel(24, "Romantic", "#e2317d", "#ed87a0")
            )
            emojiList.add(
                EmojiModel(25, "Sad", "#4dc7fe", "#9ddffe")
            )
            emojiList.add(
                EmojiModel(26, "Sleepy", "#ffbd58", "#ffd87b")
            )
            emojiList.add(
                EmojiModel(27, "Smart", "#ffacac", "#ffc3ae")
            )
            emojiList.add(
                EmojiModel(28, "Surprised", "#83e2b0", "#cbc2a6")
            )
            emojiList.add(
                EmojiModel(29, "Upset", "#80a3a2", "#bddedf")
            )
            emojiList.add(
                EmojiModel(30, "Wink", "#bd83ce", "#f2c7e8")
            )
            emojiList.add(
                EmojiModel(31, "Worry", "#d3a17e", "#ecd3b5")
            )

            val emojiDao = myDatabase.emojiDao()
            // Inserts all 32 rows in one call on the current thread.
            emojiDao.insertEmojiMood(emojiList)

            // The flag is written only after the insert returns, so if the insert throws, the flag
            // stays false and the next launch tries again.
            Debug.e("Emoji Inserted")
            // for updating the preference
            defaultEmojiPref.edit().putBoolean("defaultEmojiStore", true).apply()

        }else{
            Debug.e("Emoji already stored ------")
        }
    }

    private fun initBilling(){
        // Reset before the connector exists, so observers read false until the first onConnected.
        // The subscription ids and the key both come from MyApplication, so the cast throws if the
        // application is any other class.
        isBillingClientConnected.value = false

        // initialize billing connector
        iapConnect = IapConnector(
            context = this,
            subscriptionKeys = (application as MyApplication).subsList,
            key = (application as MyApplication).base64Key,
            enableLogging = true
        )

    }


    /**
     * Registers three listeners on iapConnect: connection status feeds isBillingClientConnected,
     * and of the purchase callbacks only a subscription purchase changes app state.
     */
    private fun setBillingClient() {

        // billing client setup

        iapConnect.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            // Receives the connection outcome and the billing response code; only status is kept,
            // and the code is just logged.
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                // handle billing client connection response
                 Debug.e("KSA","This is the status: $status and response code is: $billingResponseCode")
                // A false status also lands here, so the flag can drop back after a connection was
                // reported.
                isBillingClientConnected.value =status
            }
        })

        iapConnect.addPurchaseListener(object : PurchaseServiceListener {
            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                if (purchaseInfo.sku == "base") {
                    purchaseInfo.orderId
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {

            }

            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {

            }

        })

        iapConnect.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Debug.d("onSubscriptionRestored........","111111111111111")

            }



            // Only subsList[0] and subsList[1] are handled: index 0 adds one month to the purchase
            // time, index 1 adds one year. Any other sku is only logged.
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                // called when a subscription is purchased

                Debug.d("Succeeded........",purchaseInfo.toString()+"    \n "+purchaseInfo.sku)
                val purchaseSku = purchaseInfo.sku


                if (purchaseSku == (application as MyApplication).subsList[0]) {

                    Debug.e("Purchase sku ---- > ${purchaseInfo.sku}")
                    // The end date is purchaseTime plus one month. Calendar clamps the day, so a
                    // purchase on day 31 before a 30-day month ends on day 30. It is formatted as
                    // a two-digit day, the full month name and a four-digit year.
                    val purchaseTime = purchaseInfo.purchaseTime
                    val calendar = Calendar.getInstance()
                        .apply { timeInMillis = purchaseTime }
                    calendar.add(Calendar.MONTH, 1)
                    val date = DateFormat.format("dd LLLL yyyy", calendar)

                    // Writes TimePeriod, Price, SKU and IS_SUBSCRIBE=true; the !! throws if
                    // getPrefEditor returns null, and apply saves in the background.
                    MyUtil.getPrefEditor(applicationContext)!!.edit().apply {
                        this.putString("TimePeriod", date.toString())
                        this.putString("Price", purchaseInfo.price)
                        this.putString("SKU", purchaseInfo.sku)
                        this.putBoolean("IS_SUBSCRIBE", true)
                    }.apply()
                    // With CLEAR_TOP and SINGLE_TOP, an existing SubscriptionDoneActivity in the
                    // task is reused and the activities above it are removed; finish then drops
                    // this screen.
                    startActivity(
                        Intent(applicationContext, SubscriptionDoneActivity::class.java)
                            .addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                    )

                    Debug.e("Month TimePeriod ---- > ${date}")
                    finish()


                } else if (purchaseSku == (application as MyApplication).subsList[1]) {

                    Debug.e("Purchase sku ---- > ${purchaseInfo.sku}")
                    val purchaseTime = purchaseInfo.purchaseTime
                    val calendar = Calendar.getInstance()
                        .apply { timeInMillis = purchaseTime }
                    // Same steps as the monthly branch, but one year is added; a purchase on 29
                    // February ends on 28 February of the next year.
                    calendar.add(Calendar.YEAR, 1)
                    val date = DateFormat.format("dd LLLL yyyy", calendar)

                    MyUtil.getPrefEditor(applicationContext)!!.edit().apply {

                        this.putString("Price", purchaseInfo.price)
                        this.putString("TimePeriod", date.toString())
                        this.putString("SKU", purchaseInfo.sku)
                        this.putBoolean("IS_SUBSCRIBE", true)
                    }.apply()

                    startActivity(
                        Intent(applicationContext, SubscriptionDoneActivity::class.java)
                            .addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                            .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                    )

                    Debug.e("Year TimePeriod ---- > ${date}")
                    finish()
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {

            }

        })

    }
}
