package com.tordalin.db

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Same shape as AudioTime, plus healingId. EmtTimeDao uses objectId (the session's record id) to
 * split one session's rows from the rest.
 */
@Entity(tableName = "user_emt_time")
data class EmtTime(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @NonNull @ColumnInfo(name = "objectId") var objectId: String = "",
    @NonNull @ColumnInfo(name = "startTime") var startTime: String = "",
    @NonNull @ColumnInfo (name = "endTime") var endTime: String = "",
    @NonNull @ColumnInfo(name = "duration") var duration : Long = 0,
    @NonNull @ColumnInfo(name = "actionType") var actionType: String = "",
    @NonNull @ColumnInfo(name = "healingId") var healingId: String = ""
) {
    // The emotion player names the fields after its own screen: emotion id, start and end, seconds,
    // date text and the golden sentence (healing) id.
    @Ignore constructor(emotionId: String, dateStart: String, dateEnd: String, time: Long, date: String, goldenSentenceId: String) :
            this(0, emotionId, dateStart, dateEnd, time, date, goldenSentenceId)
}
