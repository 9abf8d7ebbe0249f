/*
 * Mutable alarm record with optional time, day numbers, day labels, default on.
 */
package com.zaldefen.Model

data class AlarmInfo(
    var id: Int = 0,
    var time: Long? = null,
    var arrDays: List<Int> = emptyList(),
    var arrDayStr: List<String> = emptyList(),
    var isOn: Boolean = true
)
