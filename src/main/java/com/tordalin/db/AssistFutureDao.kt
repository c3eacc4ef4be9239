/*
 * Room queries on assist_future_edit addressed by objectId; unlike the destroy, history and sleep
 * DAOs, updateContent rewrites both title and content.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AssistFutureDao {
    @Insert
    fun insert(data: AssistFutureEdit)

    @Query("UPDATE assist_future_edit SET title=:title, content = :content WHERE objectId = :id")
    fun updateContent(id: String,title: String, content: String)

    /**
     * Oldest matching row by id, or null.
     */
    @Query("SELECT * FROM assist_future_edit WHERE objectId = :id ORDER BY id ASC LIMIT 1")
    fun query(id: String): AssistFutureEdit?

    @Query("DELETE FROM assist_future_edit WHERE objectId = :id")
    fun deleteById(id: String)
}
