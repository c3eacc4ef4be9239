/*
 * Holds a page of gift card agent detail entries and paging counters read by Gson.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

class MyGiftCardAgentDetailList (
    @SerializedName("Count") var count:Int,

    @SerializedName("Data") var data:List<MyGiftCardAgentDetailListItem>,
    var PageCount:Int,
    @SerializedName("PageIndex") var pageIndex:Int,
    var PageSize:Int
) {

}
