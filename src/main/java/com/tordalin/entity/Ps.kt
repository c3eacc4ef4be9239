/*
 * Groups a wish's id, name, sort value and action items, with empty or zero defaults.
 */
package com.tordalin.entity

import java.util.ArrayList

data class Ps(
    var ActionList: ArrayList<FutureDeActionItem> = arrayListOf(),
    var MyWishId: String = "",
    var MyWishName: String = "",
    var MyWishSort: Int = 0
)
