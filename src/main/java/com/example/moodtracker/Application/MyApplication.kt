/*
 * Keeps app-wide state for the process: a Room database handle, in-memory lists of reminders and
 * user mood entries, and feature flags read from Firebase Remote Config. onCreate opens the
 * database, configures Remote Config, starts a fetch, subscribes to real-time updates, and then
 * copies the current values into the public fields. Those fields are refreshed again whenever a
 * fetch activates changed values or a real-time update is activated. Screens call loadReminders or
 * loadUserMoods with a listener. Each call replaces any earlier load, reloads the matching list
 * from the database, and reports progress back through onStart, onFetch and onStop.
 */
package com.example.moodtracker.Application

import android.app.Application
import com.example.moodtracker.Models.UserMoodModel
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.zaldefen.Model.AlarmInfo
import com.zaldefen.R
import com.zaldefen.Utils.Debug
import com.zaldefen.billingIAP.IapConnector
import com.zaldefen.roomDatabase.MyDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyApplication : Application() {
    private lateinit var myDatabase: MyDatabase

    /**
     * Shared cache that getReminder hands out directly, so each loadReminders call clears and
     * refills the very list callers already hold.
     */
    private val reminderList = ArrayList<AlarmInfo>()
    private val userMoodList = ArrayList<UserMoodModel>()

    /**
     * Accessing this before checkSubscriptions has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iapConnector: IapConnector
    val base64Key: String =
        "YOUR_BASE64_LICENSE_KEY"
    val subsList: List<String> = listOf("mood.tracker.monthly", "mood.tracker.yearly")
    var doYouLikeAppDialog = true
    var msgAppReview = ""
    var requestReview = true
    /**
     * These four fields start with these values, and updateFirebaseConfig overwrites all of them,
     * first from the defaults XML and then from activated remote values.
     */
    var requestMoodAddCount: Long = 0
    private lateinit var remoteConfig: FirebaseRemoteConfig
    override fun onCreate() {
        super.onCreate()
        // The database is opened before Firebase setup, and updateFirebaseConfig runs last so it
        // reads the defaults already set, or values activated in an earlier session.
        initRoomInstance()
        initFirebase()
        listenFirebaseConfig()
        updateFirebaseConfig()
    }

    private fun initFirebase() {
        val firebaseApp = FirebaseApp.initializeApp(this)!!
        remoteConfig = Firebase.remoteConfig(firebaseApp)
        // With a 60-second interval, a fetch made within 60 seconds of the last successful one
        // reuses the cached values instead of contacting the server.
        val configSettings = remoteConfigSettings {
            // 60 sec
            minimumFetchIntervalInSeconds = 60
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchFirebaseConfig()
    }

    private fun fetchFirebaseConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // True only when activation changed the active values, so an unchanged config
                    // skips the field refresh.
                    val updated = task.result
                    Debug.e("initFirebaseConfig", "Config params updated: $updated")
                    if (updated)
                        updateFirebaseConfig()
                } else {
                    Debug.e("initFirebaseConfig", "Failed")

                }
            }
    }

    private fun listenFirebaseConfig() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Debug.e("", "Updated keys: " + configUpdate.updatedKeys)
                // The completion listener runs whether activation succeeds or fails, so the fields
                // are re-read in both cases.
                remoteConfig.activate().addOnCompleteListener {
                    updateFirebaseConfig()
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                val code = error.code
                val message = error.localizedMessage
                Debug.e("", "Config update error with code: $code $message")
            }
        })
    }

    fun checkSubscriptions() {
        // Each call builds a new connector and replaces the previous one.
        iapConnector = IapConnector(
            context = this@MyApplication,
            subscriptionKeys = subsList,
            key = base64Key,
            enableLogging = true
        )
    }

    private fun initRoomInstance() {
        myDatabase = MyDatabase.getRoomInstance(applicationContext)
    }


    /********************************************************************************
     *
     *  Alarm
     *
     *******************************************************************************/
    fun getReminder(): List<AlarmInfo> {
        // Returns the backing list itself rather than a copy, so later adds, removals and loads
        // show up through this reference.
        return reminderList
    }

    // latest on top (use this method to add reminder)
    fun addReminder(alarm: AlarmInfo) {
        // Inserting at index 0 keeps the newest reminder first. This changes only the in-memory
        // list.
        reminderList.add(0, alarm)
        Debug.e("alarm id", " ------ ${alarm.id} ------")
    }
    /********************************************************************************/


    /********************************************************************************
     *
     *  UserMood
     *
     *******************************************************************************/
    fun getUserMood(): List<UserMoodModel> {
        return userMoodList
    }

    fun addUserMoodEntry(userMood: UserMoodModel) {
        userMoodList.add(userMood)
    }
    /********************************************************************************/



    fun remove(alarm: AlarmInfo) {
        // Removes every entry whose id matches, so duplicates with the same id all disappear.
        reminderList.removeIf { it.id == alarm.id }
    }



    private var reminderFetchJob: Job? = null
    private var reminderListener: ReminderListener? = null
    /**
     * The listener is stored in a field and read through it when the coroutine runs, so a newer
     * call's listener replaces this one.
     */
    fun loadReminders(tmp: ReminderListener) {
        this.reminderListener = tmp
        if (!(::myDatabase.isInitialized)) {
            initRoomInstance()
        }
        // Cancelling the previous job means only the most recent load delivers callbacks.
        reminderFetchJob?.cancel()
        reminderFetchJob =
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
                try {
                    this@MyApplication.reminderListener!!.onStart()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The list is cleared before refilling so no stale entries remain. onFetch then
                // receives this same shared list instance.
                this@MyApplication.reminderList.clear()
                this@MyApplication.reminderList.addAll(myDatabase.alarmDao().fetchAlarms())
                try {
                    this@MyApplication.reminderListener!!.onFetch(this@MyApplication.reminderList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this@MyApplication.reminderListener!!.onStop()
            }
    }

    fun loadUserMoods(tmp: UserMoodListener) {
        userMoodListener = tmp
        if (!(::myDatabase.isInitialized)) {
            initRoomInstance()
        }
        // Mirrors loadReminders: the earlier mood load is cancelled and userMoodList is reloaded
        // in place.
        userMoodFetchJob?.cancel()
        userMoodFetchJob =
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
                try {
                    this@MyApplication.userMoodListener!!.onStart()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this@MyApplication.userMoodList.clear()
                this@MyApplication.userMoodList.addAll(myDatabase.userMoodDao().fetchUserMoods())
                try {
                    this@MyApplication.userMoodListener!!.onFetch(this@MyApplication.userMoodList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this@MyApplication.userMoodListener!!.onStop()
            }
    }

    /**
     * Reminder fetch callback
     */
    interface ReminderListener {
        /**
         * Receives the application's shared reminder list, which is not a snapshot.
         */
        fun onFetch(reminderList: List<AlarmInfo>)
        fun onStart()
        fun onStop()
    }

    private var userMoodFetchJob: Job? = null
    private var userMoodListener: UserMoodListener? = null
    interface UserMoodListener {
        fun onFetch(userMoodList: List<UserMoodModel>)
        fun onStart()
        fun onStop()
    }


    /**
     * These key names must match the entries in remote_config_defaults for the defaults to apply
     * before any fetch succeeds.
     */
    private fun updateFirebaseConfig() {
        doYouLikeAppDialog = remoteConfig.getBoolean("doYouLikeAppDialog")
        msgAppReview = remoteConfig.getString("msgAppReview")
        requestReview = remoteConfig.getBoolean("requestReview")
        requestMoodAddCount = remoteConfig.getLong("requestMoodAddCount")
    }
}
