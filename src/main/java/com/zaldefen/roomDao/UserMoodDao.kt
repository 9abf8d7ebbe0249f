/*
 * Room data access for stored moods, keyed by id and filtered by stripTimeDate.
 */
package com.zaldefen.roomDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.moodtracker.Models.UserMoodModel

@Dao
interface UserMoodDao {
    @Insert
    fun insertUserMood(userMood: UserMoodModel)

    @Update
    fun updateUserMood(userMood: UserMoodModel)

    @Query("Delete from UserMoodModel where id=:dataId")
    fun deleteUserMood(dataId: Int)

    /**
     * Largest moodDuration comes first; rows with a null duration sort last under SQLite's
     * descending order.
     */
    @Query("select * from UserMoodModel order by moodDuration DESC")
    fun fetchUserMoods(): List<UserMoodModel>

    @Query("select * from UserMoodModel where stripTimeDate=:date")
    fun fetchTodayMoods(date: Long): List<UserMoodModel>

    /**
     * BETWEEN includes both ends, so rows on startDate and on endDate are both returned.
     */
    @Query("select * from UserMoodModel where stripTimeDate between :startDate and :endDate")
    fun fetchRangeData(startDate: Long, endDate: Long): List<UserMoodModel>

    @Query("select * from UserMoodModel where id=:id")
    fun fetchUserMood(id: Int): UserMoodModel
}
