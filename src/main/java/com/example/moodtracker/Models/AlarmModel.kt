/*
 * Holds an alarm's settings in mutable properties; every argument has a default, so a no-argument
 * instance gets id 0, null strings and all nine Boolean flags true.
 */
package com.example.moodtracker.Models

open class AlarmModel(
    var id: Int = 0,
    var time: String? = null,
    var ampm: String? = null,
    var sun: Boolean = true,
    var mon: Boolean = true,
    var tues: Boolean = true,
    var wed: Boolean = true,
    var thurs: Boolean = true,
    var fri: Boolean = true,
    var sat: Boolean = true,
    var all: Boolean = true,
    var on: Boolean = true,
    var backColor: String? = null
)
