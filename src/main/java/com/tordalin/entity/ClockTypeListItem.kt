/*
 * One reminder type choice: id, image URL, display name and sort number.
 */
package com.tordalin.entity

data class ClockTypeListItem(
    var Id: String = "",//唯一值
    var ImageUrl: String = "",
    var Name: String = "",
    var Sort: Int = 0
)
