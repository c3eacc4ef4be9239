package com.tordalin.entity

import java.util.ArrayList

/**
 * Defaults give an empty page with no items and zero count and paging values.
 */
data class VipMyListData(
    var Count: Int=0,
    var Data: ArrayList<VipMyListItem> = arrayListOf(),
    var PageIndex: Int=0,
    var PageSize: Int=0
)
