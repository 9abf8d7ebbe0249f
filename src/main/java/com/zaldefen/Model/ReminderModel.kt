/*
 * Immutable reminder record; arrDayStr has no default, so callers must supply it.
 */
package com.zaldefen.Model

data class ReminderModel(
    val id: Int = 0,
    val time: Long? = null,
    val arrDays: List<Int> = emptyList(),
    val arrDayStr: List<String>
)
