package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 日历中的一天
 */
data class EmtFeelCalDayItem(@SerializedName("Day") var day: Int = 0,
                             @SerializedName("IconPath") var iconPath: String = "",
                             @SerializedName("Id") var id: String = "",
                             @SerializedName("Month") var month: Int = 0,
                             var Year: Int = 0,
                             var isrepeat: Boolean = false) : Serializable
