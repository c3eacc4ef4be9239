package com.tordalin.entity

/**
 * Data defaults to an empty mutable list, so items can be appended without a null check.
 */
data class EmtUseData(
    var Count: Int = 0,
    var Data: MutableList<EmtUseItemData> = ArrayList(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
