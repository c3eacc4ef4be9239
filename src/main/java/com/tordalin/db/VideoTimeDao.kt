/*
 * Room DAO over video_time that reads every row and inserts or deletes VideoTime rows.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface VideoTimeDao {

    @Query(value = "select * from video_time")
    fun getAll(): List<VideoTime>

    @Insert
    fun insert(vararg time: VideoTime)

    @Delete
    fun delete(vararg time: VideoTime)

    @Delete
    fun delete(time: VideoTime)
}
