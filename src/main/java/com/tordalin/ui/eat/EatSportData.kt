/*
 * Data holder for one Gson-parsed page of EatSportItemData entries, with page index, page size and
 * total count.
 */
package com.tordalin.ui.eat

import com.google.gson.annotations.SerializedName

data class EatSportData(
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
    @SerializedName("Count") var count:Int = 0,
    @SerializedName("Data") var data:List<EatSportItemData>,
)
