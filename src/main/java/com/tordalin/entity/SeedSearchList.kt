/*
 * One page of seed search results with total and paging counters, all defaulted.
 */
package com.tordalin.entity

data class SeedSearchList(
    var Count: Int = 0,
    var Data: List<SeedSearchListItem> = arrayListOf(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
