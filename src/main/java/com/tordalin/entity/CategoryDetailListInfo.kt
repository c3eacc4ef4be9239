package com.tordalin.entity

/**
 * ProductList defaults to null rather than empty, so callers must check it.
 */
data class CategoryDetailListInfo(
    var PageIndex:Int=1,
    var PageSize:Int=1,
    var Count:Int=1,
    var Type:String="",
    var ProductList:List<ProductInfo>?=null
) {

}
