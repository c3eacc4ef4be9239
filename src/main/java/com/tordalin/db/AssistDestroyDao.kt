/*
 * Room queries on assist_destroy_edit, addressed by objectId; updateContent rewrites only content,
 * never title.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AssistDestroyDao {
    @Insert
    fun insert(data: AssistDestroyEdit)

    @Query("UPDATE assist_destroy_edit SET content = :content WHERE objectId = :id")
    fun updateContent(id: String, content: String)

    /**
     * Oldest row by id for that objectId, or null when none exists.
     */
    @Query("SELECT * FROM assist_destroy_edit WHERE objectId = :id ORDER BY id ASC LIMIT 1")
    fun query(id: String): AssistDestroyEdit?

    @Query("DELETE FROM assist_destroy_edit WHERE objectId = :id")
    fun deleteById(id: String)
}
