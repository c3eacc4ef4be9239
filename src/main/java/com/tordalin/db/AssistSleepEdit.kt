package com.tordalin.db

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 情感助眠
 */
@Entity(tableName = "assist_sleep_edit")
data class AssistSleepEdit(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @NonNull @ColumnInfo var objectId: String = "",
    @NonNull @ColumnInfo var title: String = "",
    @NonNull @ColumnInfo var content: String = ""
)
