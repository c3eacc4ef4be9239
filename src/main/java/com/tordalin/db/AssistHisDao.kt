/*
 * Room queries on assist_history_edit addressed by objectId; updateContent leaves title untouched.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AssistHisDao {
    @Insert
    fun insert(data: AssistHisEdit)

    @Query("UPDATE assist_history_edit SET content = :content WHERE objectId = :id")
    fun updateContent(id: String, content: String)

    /**
     * Returns the lowest-id row for the objectId, or null when none matches.
     */
    @Query("SELECT * FROM assist_history_edit WHERE objectId = :id ORDER BY id ASC LIMIT 1")
    fun query(id: String): AssistHisEdit?

    @Query("DELETE FROM assist_history_edit WHERE objectId = :id")
    fun deleteById(id: String)
}
