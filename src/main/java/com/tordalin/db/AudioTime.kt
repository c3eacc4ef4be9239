/*
 * Room entity for one row of user_feel_audio_time: an object id, start and end times kept as text,
 * a numeric duration and an action type.
 */
package com.tordalin.db

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "user_feel_audio_time")
data class AudioTime(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @NonNull @ColumnInfo(name = "objectId") var objectId: String = "",
    @NonNull @ColumnInfo(name = "startTime") var startTime: String = "",
    @NonNull @ColumnInfo (name = "endTime") var endTime: String = "",
    @NonNull @ColumnInfo(name = "duration") var duration : Long = 0,
    @NonNull @ColumnInfo(name = "actionType") var actionType: String = ""
)
