package com.tordalin.entity

/**
 * Built without arguments, this is an empty page with zero counts and an empty list.
 */
data class FuturePicListData (
    var Count : Int = 0,
    var Data : List<FuturePicListItem> = ArrayList(),
    var PageCount : Int = 0,
    var PageIndex : Int = 0,
    var PageSize : Int = 0
)
