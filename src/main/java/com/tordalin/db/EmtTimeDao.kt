package com.tordalin.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EmtTimeDao {
    /**
     * Keeps rows with duration above 5, a lower threshold than AudioTimeDao's 15.
     */
    @Query("select * from user_emt_time where duration>5 order by id desc")
    fun all() : MutableList<EmtTime>

    /**
     * The rows of one session (objectId is the session's record id, as the players give it). With
     * allOthers this covers every row. Neither query filters on duration.
     */
    @Query("select * from user_emt_time where objectId = :id order by id desc")
    fun allThis(id: String): MutableList<EmtTime>

    @Query("select * from user_emt_time where objectId != :id order by id desc")
    fun allOthers(id: String): MutableList<EmtTime>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg time: EmtTime)

    @Delete
    fun delete(vararg time: EmtTime)

    @Delete
    fun delete(time: EmtTime)
}
