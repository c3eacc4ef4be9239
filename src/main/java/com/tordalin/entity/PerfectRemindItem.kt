/*
 * Holds one reminder; Gson reads RemindId and Message into lower-case fields, others by name.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class PerfectRemindItem(
    @SerializedName("RemindId") var remindId: String = "",
    var AnniversaryDayId: String = "",
    var RemindType: Int = -1,
    @SerializedName("Message") var message: String = "",
)
