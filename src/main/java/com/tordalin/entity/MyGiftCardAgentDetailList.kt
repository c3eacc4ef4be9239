package com.tordalin.entity

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString.
 */
class MyGiftCardAgentDetailList (
    var Count:Int,

    var Data:List<MyGiftCardAgentDetailListItem>,
    var PageCount:Int,
    var PageIndex:Int,
    var PageSize:Int
) {

}
