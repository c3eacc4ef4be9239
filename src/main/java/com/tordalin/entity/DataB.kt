package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Data block of TeaDetail; the teacher may be missing.
 */
data class DataB(
    @SerializedName("Teacher") val teacher: Teacher? = null
)
