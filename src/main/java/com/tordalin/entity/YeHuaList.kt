/*
 * One page of ProductYeHua items with a type, a count and paging values, all defaulted.
 */
package com.tordalin.entity

data class YeHuaList(
    var ProductList: List<ProductYeHua> = listOf(),
    var Type: String = "",
    var Count: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
