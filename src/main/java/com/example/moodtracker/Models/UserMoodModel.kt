/*
 * Mutable mood entry: date and stripTimeDate are nullable Longs, moodDuration is a nullable
 * Double, id defaults to 0, and every other field is a nullable string.
 */
package com.example.moodtracker.Models

open class UserMoodModel(
    var id: Int = 0,
    var moodName: String? = null,
    var stripTimeDate: Long? = null,
    var date: Long? = null,
    var moodPic: String? = null,
    var description: String? = null,
    var moodReason: String? = null,
    var moodDuration: Double? = null,
    var lightColor: String? = null,
    var darkColor: String? = null
)
