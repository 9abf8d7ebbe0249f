/*
 * Room data access for the AlarmInfo table: add an alarm, remove one by id, read all alarms, and
 * read the highest id.
 */
package com.zaldefen.roomDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zaldefen.Model.AlarmInfo

@Dao
interface AlarmDao {
    @Insert
    fun insertAlarm(alarm: AlarmInfo)

    @Query("Delete  from AlarmInfo where id like :alarmId")
    fun deleteAlarm(alarmId: Int)

    @Query("select * from AlarmInfo")
    fun fetchAlarms(): List<AlarmInfo>

    @Query("select Max(id) from AlarmInfo")
    fun maxAlarmId(): Int
}
