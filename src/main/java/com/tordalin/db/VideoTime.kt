/*
 * Room entity for the video_time table: one row per timed span of an object, keyed by object_id.
 */
package com.tordalin.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
        tableName = "video_time",
        indices = [
            Index("id")
        ]
)
/**
 * Start and end times are stored as strings, with a separate numeric duration, so nothing here
 * keeps them consistent; id 0 lets Room assign the key.
 */
data class VideoTime(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        @ColumnInfo(name = "object_id")
        var objectId: String = "",
        @ColumnInfo(name = "start_time")
        var startTime: String = "",
        @ColumnInfo(name = "end_time")
        var endTime: String = "",
        @ColumnInfo(name = "duration")
        var duration: Long = 0L,
        @ColumnInfo(name = "action_type")
        var actionType: String = ""
)
