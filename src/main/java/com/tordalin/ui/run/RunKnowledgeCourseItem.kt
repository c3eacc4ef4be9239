/*
 * Course item parsed by Gson, with the JSON key PicPath mapped to picPath.
 */
package com.tordalin.ui.run

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RunKnowledgeCourseItem (
    @SerializedName("PicPath") val picPath: String,
    val isLongPic: Boolean,
)
