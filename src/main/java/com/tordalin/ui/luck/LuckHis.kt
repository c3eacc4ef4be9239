/*
 * One page of LuckHisItem records; Gson fills data from the JSON key "Data".
 */
package com.tordalin.ui.luck

import com.google.gson.annotations.SerializedName

data class LuckHis(
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var Count: Int = 0,
    @SerializedName("Data") var data: List<LuckHisItem>
)
