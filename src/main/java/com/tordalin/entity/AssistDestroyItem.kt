/*
 * Holds one entry of the Data list in AssistDestroyData, read from JSON by Gson.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * day, status and IsFinish have no SerializedName, so Gson reads them from JSON keys spelled
 * exactly the same.
 */
data class AssistDestroyItem(@SerializedName("Content") var content: String = "",
                             @SerializedName("ShareContent") var shareContent: String = "",
                             @SerializedName("DateToDate") var dateToDate: String = "",
                             var day: Int = 0,
                             var status: Int = 0,
                             @SerializedName("Id") var id: String = "",
                             var IsFinish: Boolean = false,
                             @SerializedName("LeftDate") var leftDate: String = ""
) : Serializable
