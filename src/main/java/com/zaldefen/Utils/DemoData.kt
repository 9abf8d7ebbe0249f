/*
 * Fills the Room database with 10,000 randomly generated mood entries. For each row,
 * generateRandomData draws an emoji model for the name and colours, a random timestamp, two
 * independent reasons and a duration, then inserts the row through userMoodDao. Each helper
 * rebuilds its list on every call and returns a uniformly random element, so the draws are
 * independent from row to row.
 */
package com.zaldefen.Utils

import android.content.Context

import com.example.moodtracker.Models.EmojiModel
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.roomDatabase.MyDatabase

import java.text.ParseException

import kotlin.random.Random

class DemoData {

    /**
     * The Long overload of MyUtil.stripTimeDate is declared to throw ParseException, and this
     * method passes that exception on to its caller.
     */
    @Throws(ParseException::class)
    fun generateRandomData(context: Context) {
        // The loop runs on the calling thread and makes one insert call per row, 10,000 in
        // sequence.
        val database = MyDatabase.getRoomInstance(context)
        for (i in 1..10000) {
            val data = getRandomEmojiModel()
            // stripTimeDate is the day of date's random moment. description and moodReason are
            // drawn separately.
            val date = getDate()
            database.userMoodDao().insertUserMood(UserMoodModel(
                moodName = data.emojiName,
                stripTimeDate = MyUtil.stripTimeDate(date),
                date = date,
                moodPic = "${data.emojiName}" + ".png",
                description = getReason(),
                moodReason = getReason(),
                moodDuration = getDuration(),
                lightColor = data.emojiLightColor,
                darkColor = data.emojiDarkColor
            ))
        }
    }

    /**
     * Pairs a mood name with its picture file. random() picks uniformly by position, so Happy,
     * which is listed twice, comes out with probability 2/32, and each other name comes out with
     * probability 1/32.
     */
    private fun getRandomEmoji(): Pair<String, String> {
        val items = mutableListOf<Pair<String, String>>()
        items.add(Pair("Happy", "Happy.png"))
        items.add(Pair("Angry", "Angry.png"))
        items.add(Pair("Anxious", "Anxious.png"))
        items.add(Pair("Confused", "Confused.png"))
        items.add(Pair("Content", "Content.png"))
        items.add(Pair("Bored", "Bored.png"))
        items.add(Pair("Happy", "Happy.png"))
        items.add(Pair("Cool", "Cool.png"))
        items.add(Pair("Crying", "Crying.png"))
        items.add(Pair("Depressed", "Depressed.png"))
        items.add(Pair("Embarrased", "Embarrased.png"))
        items.add(Pair("Excited", "Excited.png"))
        items.add(Pair("Flirty", "Flirty.png"))
        items.add(Pair("Funny", "Funny.png"))
        items.add(Pair("ill", "ill.png"))
        items.add(Pair("In love", "In love.png"))
        items.add(Pair("Innovative", "Innovative.png"))
        items.add(Pair("Kissing", "Kissing.png"))
        items.add(Pair("Mad", "Mad.png"))
        items.add(Pair("Naughty", "Naughty.png"))
        items.add(Pair("Nerd", "Nerd.png"))
        items.add(Pair("Nervous", "Nervous.png"))
        items.add(Pair("Neutral", "Neutral.png"))
        items.add(Pair("Quite", "Quite.png"))
        items.add(Pair("Romantic", "Romantic.png"))
        items.add(Pair("Sad", "Sad.png"))
        items.add(Pair("Sleepy", "Sleepy.png"))
        items.add(Pair("Smart", "Smart.png"))
        items.add(Pair("Surprised", "Surprised.png"))
        items.add(Pair("Upset", "Upset.png"))
        items.add(Pair("Wink", "Wink.png"))
        items.add(Pair("Worry", "Worry.png"))

        return items.random()
    }

    private fun getDate(): Long {
        // Both bounds are epoch milliseconds; LongRange.random() returns a uniform value with both
        // ends included.
        val start = 1567232315000
        val end = 1727698144000
        val range = (start..end)

        return range.random()
    }

    private fun getReason(): String {
        val items = mutableListOf<String>()
        items.add("Work")
        items.add("Relax")
        items.add("Friends")
        items.add("Sports")
        items.add("Party")
        items.add("Movie")
        items.add("Reading")
        items.add("Gaming")
        items.add("Shopping")
        items.add("Travel")
        items.add("Date")
        items.add("Cleaning")
        // Each of the twelve reasons is returned with probability 1/12.
        return items.random()
    }

    /**
     * Each entry holds an index, a mood name and two hex colour strings, which generateRandomData
     * stores as lightColor and darkColor; each of the 32 entries is drawn with probability 1/32.
     */
    private fun getRandomEmojiModel(): EmojiModel {
        val items = mutableListOf<EmojiModel>()
        items.add(EmojiModel(0,"Angry", "#a70000", "#cd2e03",))
        items.add(EmojiModel(1,"Anxious", "#88ab8e", "#bdd5bb",))
        items.add(EmojiModel(2,"Confused", "#ff8100", "#ffad56",))
        items.add(EmojiModel(3,"Content", "#bf8bff", "#cca3ff",))
        items.add(EmojiModel(4,"Bored", "#767b8d", "#afb5ba",))
        items.add(EmojiModel(5,"Happy", "#f7a020", "#fedd2e",))
        items.add(EmojiModel(6,"Cool", "#acb8ff", "#d6dcf8",))
        items.add(EmojiModel(7,"Crying", "#019cde", "#58bcea",))
        items.add(EmojiModel(8,"Depressed", "#b4b4b8", "#dbdbdd",))
        items.add(EmojiModel(9,"Embarrased", "#8993ff", "#a8c0ff",))
        items.add(EmojiModel(10,"Excited", "#628946", "#8eaa4e",))
        items.add(EmojiModel(11,"Flirty", "#ffa5a5", "#ffd7c6",))
        items.add(EmojiModel(12,"Funny", "#857070", "#e4c8c8",))
        items.add(EmojiModel(13,"ill", "#4f8277", "#88b9b4",))
        items.add(EmojiModel(14,"In love", "#fb6f93", "#ffbbcd",))
        items.add(EmojiModel(15,"Innovative", "#eaa60f", "#ffcb4c",))
        items.add(EmojiModel(16,"Kissing", "#e78cbf", "#cd2e03",))
        items.add(EmojiModel(17,"Mad", "#80bcbd", "#d9f3c6",))
        items.add(EmojiModel(18,"Naughty", "#bbab8c", "#eddec2",))
        items.add(EmojiModel(19,"Nerd", "#884a39", "#ffc87e",))
        items.add(EmojiModel(20,"Nervous", "#8d7b68", "#cebcab",))
        items.add(EmojiModel(21,"Neutral", "#b07d75", "#d2a994",))
        items.add(EmojiModel(22,"Proud", "#a4bc92", "#d2f3b9",))
        items.add(EmojiModel(23,"Quite", "#79a3d5", "#9cbee0",))
        items.add(EmojiModel(24,"Romantic", "#e2317d", "#ed87a0",))
        items.add(EmojiModel(25,"Sad", "#4dc7fe", "#9ddffe",))
        items.add(EmojiModel(26,"Sleepy", "#ffbd58", "#ffd87b",))
        items.add(EmojiModel(27,"Smart", "#ffacac", "#ffc3ae",))
        items.add(EmojiModel(28,"Surprised", "#83e2b0", "#cbc2a6",))
        items.add(EmojiModel(29,"Upset", "#80a3a2", "#bddedf",))
        items.add(EmojiModel(30,"Wink", "#bd83ce", "#f2c7e8",))
        items.add(EmojiModel(31,"Worry", "#d3a17e", "#ecd3b5",))

        return items.random()
    }

    private fun getDuration(): Double {
        // Returns a value from 0 up to, but not including, 24 × 3600 = 86400.0.
        return Random.nextDouble(24 * 3600.0)
    }



}
