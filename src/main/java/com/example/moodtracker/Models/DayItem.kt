/*
 * Immutable day value compared field by field; day may be null and both flags default to true.
 */
package com.example.moodtracker.Models

data class DayItem(
    val day: Int? = null,
    val isCurrentMonth: Boolean = true,
    val isAddIconVisible: Boolean = true
)
