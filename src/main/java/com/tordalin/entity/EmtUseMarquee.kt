/*
 * Wraps the JSON Data array as a mutable list of EmtUseMarqueeItem entries.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtUseMarquee(
    @SerializedName("Data") var data: MutableList<EmtUseMarqueeItem> = ArrayList()
)
