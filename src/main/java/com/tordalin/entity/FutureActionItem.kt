/*
 * Groups the actions listed under one wish with that wish's id, name and sort order.
 */
package com.tordalin.entity

data class FutureActionItem(
    var ActionList: List<Action> = ArrayList(),
    var MyWishId: String = "",
    var MyWishName: String = "",
    var MyWishSort: Int = 0
)
