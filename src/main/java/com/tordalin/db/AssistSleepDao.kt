/*
 * Room queries on assist_sleep_edit addressed by objectId; updateContent changes content but never
 * title.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AssistSleepDao {
    @Insert
    fun insert(data: AssistSleepEdit)

    @Query("UPDATE assist_sleep_edit SET content = :content WHERE objectId = :id")
    fun updateContent(id: String, content: String)

    /**
     * First row by ascending id for the objectId, or null.
     */
    @Query("SELECT * FROM assist_sleep_edit WHERE objectId = :id ORDER BY id ASC LIMIT 1")
    fun query(id: String): AssistSleepEdit?

    @Query("DELETE FROM assist_sleep_edit WHERE objectId = :id")
    fun deleteById(id: String)
}
