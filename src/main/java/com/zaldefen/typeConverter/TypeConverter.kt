package com.zaldefen.typeConverter

import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class TypeConverter {
    @androidx.room.TypeConverter
    fun toList(value: String): List<String> {
        return Json.decodeFromString(value)
    }

    @androidx.room.TypeConverter
    fun fromList(value: List<String>): String {
        return Json.encodeToString(value)
    }
    /**
     * Ints are stored comma-joined, e.g. [1, 3, 5] becomes "1,3,5"; string lists are stored as
     * JSON instead.
     */
    @androidx.room.TypeConverter
    fun fromListInt(list: List<Int>): String {
        return list.joinToString(separator = ",")

    }
    /**
     * Every comma-separated token must parse as Int, or toInt throws. The empty string of an
     * empty list reads back as an empty list.
     */
    @androidx.room.TypeConverter
    fun toListInt(data: String): List<Int> {
        return data.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
    }

    /**
     * Dates are stored as epoch milliseconds; null stays null.
     */
    @androidx.room.TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @androidx.room.TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
