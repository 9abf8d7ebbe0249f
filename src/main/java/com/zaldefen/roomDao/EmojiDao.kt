/*
 * Room data access for the EmojiModel table: bulk insert, bulk update matched by primary key, and
 * reads of all rows or only those whose isSelected flag matches.
 */
package com.zaldefen.roomDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.moodtracker.Models.EmojiModel

@Dao
interface EmojiDao {
    @Insert
    fun insertEmojiMood(emojiMoodList: ArrayList<EmojiModel>)

    @Update
    fun updateEmojis(emojis: List<EmojiModel>)

    @Query("select * from EmojiModel")
    fun fetchEmojis(): List<EmojiModel>

    @Query("select * from EmojiModel where isSelected=:isSelected")
    fun fetchSelectedEmojis(isSelected: Boolean): List<EmojiModel>
}
