/*
 * One wish with its content, flags, picture path and sort number, tied to a group by WishGroupId
 * and WishGroupName.
 */
package com.tordalin.entity

import java.io.Serializable

data class FutureWishGroupItem(
    var MyWishContent: String = "",
    var MyWishId: String = "",
    var MyWishIsCollection: Boolean = false,
    var MyWishIsFinish: Boolean = false,
    var MyWishName: String = "",
    var MyWishPicPath: String = "",
    var MyWishSortNum: Int = 0,
    var WishGroupId: String = "",
    var WishGroupName: String = ""
): Serializable
