// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here and whose server can't be reached. Defaults come from the app's XML resource; a fetch has no
// server and fails, so nothing is ever activated over the defaults. Listeners are kept.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private val updateListeners = ArrayList<ConfigUpdateListener>()

    // No real-time updates arrive here; test code can reach the app's listeners through this.
    val configUpdateListeners: List<ConfigUpdateListener> get() = updateListeners

    // The settings only pace fetches from the server, and there is none here.
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    // Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap> at once.
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var tag = ""
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null) defaults[key] = value ?: ""
                        key = null
                        value = null
                    }
                    tag = ""
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("No Remote Config server", FirebaseRemoteConfigException.Code.UNKNOWN))

    // Nothing is ever fetched, so there is nothing new to activate.
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        updateListeners.add(listener)
    }

    fun getBoolean(key: String): Boolean = configValue(key)?.toBoolean() ?: false

    fun getString(key: String): String = configValue(key) ?: ""

    fun getLong(key: String): Long = configValue(key)?.toLongOrNull() ?: 0L

    private fun configValue(key: String): String? = activated[key] ?: defaults[key]
}
