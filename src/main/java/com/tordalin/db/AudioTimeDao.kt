/*
 * Room DAO for user_feel_audio_time rows: it reads a filtered list, and it inserts and deletes
 * rows matched by primary key.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AudioTimeDao {

    /**
     * Rows with duration 15 or less are left out, and the highest id comes first.
     */
    @Query("select * from user_feel_audio_time where duration > 15 order by id desc")
    fun getAll(): MutableList<AudioTime>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg time: AudioTime)

    @Delete
    fun delete(vararg time: AudioTime)

    @Delete
    fun delete(time: AudioTime)
}
