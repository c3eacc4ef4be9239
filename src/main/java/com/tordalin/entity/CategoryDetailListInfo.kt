/*
 * Holds one page of a category's product listing as parsed by Gson.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * productList stays null, not empty, when the JSON omits it.
 */
data class CategoryDetailListInfo(
    @SerializedName("PageIndex") var pageIndex:Int=1,
    var PageSize:Int=1,
    @SerializedName("Count") var count:Int=1,
    var Type:String="",
    @SerializedName("ProductList") var productList:List<ProductInfo>?=null
) {

}
