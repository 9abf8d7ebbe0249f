// Stand-in for Firebase Remote Config's exception (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { UNKNOWN }
}
