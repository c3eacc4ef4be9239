/*
 * Wraps one page of FutureActionItem results with the total count and paging values.
 */
package com.tordalin.entity

data class FutureActionData(
    var Count: Int = 0,
    var Data: List<FutureActionItem> = emptyList(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
