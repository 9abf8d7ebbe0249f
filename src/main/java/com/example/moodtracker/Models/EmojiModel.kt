/*
 * Mutable emoji entry holding a name and two color strings; isSelected starts false.
 */
package com.example.moodtracker.Models

open class EmojiModel(
    var emojiId: Int = 0,
    var emojiName: String? = null,
    var emojiDarkColor: String? = null,
    var emojiLightColor: String? = null,
    var isSelected: Boolean = false
)
