/*
 * Defines the app's Room database over the alarm, user-mood and emoji tables and hands out one
 * shared instance through getRoomInstance. TypeConverter turns list and date fields into strings
 * and longs. Callers fetch the instance, then reach each table through its DAO.
 */
package com.zaldefen.roomDatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.moodtracker.Models.EmojiModel
import com.example.moodtracker.Models.UserMoodModel
import com.zaldefen.Model.AlarmInfo
import com.zaldefen.roomDao.AlarmDao
import com.zaldefen.roomDao.EmojiDao
import com.zaldefen.roomDao.UserMoodDao
import com.zaldefen.typeConverter.TypeConverter

@Database(entities = [AlarmInfo::class, UserMoodModel::class, EmojiModel::class], version = 8)
@TypeConverters(TypeConverter::class)
abstract class MyDatabase :RoomDatabase(){
    abstract fun alarmDao(): AlarmDao
    abstract fun userMoodDao(): UserMoodDao
    abstract fun emojiDao(): EmojiDao

    companion object {
        private var myDatabase: MyDatabase? = null
        fun getRoomInstance(context: Context): MyDatabase {
            if (myDatabase == null) {
                // Built once; a version change drops the tables instead of migrating them, and DAO
                // calls may run on the main thread.
                myDatabase = Room.databaseBuilder(
                    context, MyDatabase::class.java,
                    "MoodTracker"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            return myDatabase!!
        }
    }
}
