/*
 * Room entity for the user_feel_corner_edit table, holding one content string per objectId string.
 */
package com.tordalin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
        tableName = "user_feel_corner_edit",
        indices = [
            Index("id")
        ]
)
data class FeelCornerEdit(@PrimaryKey(autoGenerate = true)
                   var id: Int = 0,
                   @ColumnInfo(name = "objectId")
                   var objectId: String = "",
                   @ColumnInfo(name = "content")
                   var content: String = "")
