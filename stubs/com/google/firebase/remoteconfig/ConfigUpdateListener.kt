// Stand-in for Firebase Remote Config's real-time update listener (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}
