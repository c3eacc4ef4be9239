/*
 * Holds one history entry read by Gson from JSON; each annotation maps a capitalised JSON key onto
 * a lower-case Kotlin property.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AssistHisListItem(@SerializedName("Content") var content: String = "",
                             @SerializedName("ShareContent") var shareContent: String = "",
                             @SerializedName("CreatedDate") var createdDate: String = "",
                             @SerializedName("PicPath") var picPath: String? = "",
                             @SerializedName("Id") var id: String = "",
                             var UserId: String = ""):Serializable
