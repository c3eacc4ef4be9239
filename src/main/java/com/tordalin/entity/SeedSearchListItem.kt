/*
 * A mutable pair of text fields whose empty defaults allow construction without arguments.
 */
package com.tordalin.entity

data class SeedSearchListItem(
    var DetailContent: String = "",
    var DiaryDate: String = ""
)
