// Stand-in for Firebase Remote Config's real-time update (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
