/*
 * A smaller wish entry than FutureWishGroupItem, with no content text and no group fields.
 */
package com.tordalin.entity

data class FutureWishItem(
    var MyWishId: String = "",
    var MyWishIsCollection: Boolean = false,
    var MyWishIsFinish: Boolean = false,
    var MyWishName: String = "",
    var MyWishPicPath: String = "",
    var MyWishSortNum: Int = 0
)
