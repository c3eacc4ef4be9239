package com.tordalin.ui.run

import androidx.annotation.Keep

@Keep
data class RunKnowledgeCourseItem (
    val PicPath: String,
    val isLongPic: Boolean,
)
