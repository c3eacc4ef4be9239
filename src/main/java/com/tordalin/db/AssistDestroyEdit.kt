package com.tordalin.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the local row key, 0 until inserted. objectId identifies the note.
 */
@Entity(tableName = "assist_destroy_edit")
data class AssistDestroyEdit(
        @PrimaryKey(autoGenerate = true) var id: Int = 0,
        var objectId: String="",
        var title: String="",
        var content: String="",
)
