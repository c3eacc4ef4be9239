/*
 * Entry of EmtUseMarquee.data; lacking @SerializedName, each property matches a JSON key spelled
 * as its name.
 */
package com.tordalin.entity

data class EmtUseMarqueeItem(
    var IconPath: String = "",
    var Id: String = "",
    var UseTime: String = ""
)
