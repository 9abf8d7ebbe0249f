/*
 * Thin forwarding to android.util.Log; e(msg) uses the fixed MoodTracker tag, and e(tag, null)
 * logs the text null.
 */
package com.zaldefen.Utils

import android.util.Log

object Debug {
    private const val TAG = "MoodTracker"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
