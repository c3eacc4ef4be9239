/*
 * One row of EmtUseData.data; CreatedDate and UseTime stay unparsed strings as received.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtUseItemData(
    @SerializedName("CreatedDate") var createdDate: String = "",
    var Id: String = "",
    @SerializedName("Source") var source: String = "",
    @SerializedName("UseTime") var useTime: String = ""
)
