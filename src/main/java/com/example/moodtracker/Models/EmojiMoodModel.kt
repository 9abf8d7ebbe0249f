/*
 * Mutable record pairing an emoji's id, name and colors with date, time, userType and description,
 * all kept as nullable strings.
 */
package com.example.moodtracker.Models

open class EmojiMoodModel(
    var emojiId: Int = 0,
    var emojiName: String? = null,
    var date: String? = null,
    var time: String? = null,
    var userType: String? = null,
    var description: String? = null,
    var emojiDarkColor: String? = null,
    var emojiLightColor: String? = null
)
