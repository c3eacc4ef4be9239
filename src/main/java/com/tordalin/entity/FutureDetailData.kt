/*
 * Holds one wish with its dates, finish count, action items, nullable content, picture path and a
 * priority level that defaults to 1.
 */
package com.tordalin.entity

data class FutureDetailData(
    var FinishDate: String = "",
    var CreatedDate: String = "",
    var FinishNum: Int = 0,
    var MyWishActionList: List<FutureDetailItem> = arrayListOf(),
    var MyWishContent: String? = "",
    var MyWishId: String = "",
    var MyWishName: String = "",
    var MyWishPicPath: String = "",
    var PriorityLevel: Int = 1
) {
    /**
     * Picks a label from PriorityLevel: 2 and 3 each get their own label, while 1 and any other
     * value fall to the else label.
     */
    val levelText get() = when (PriorityLevel) {
        2 -> "中级"
        3 -> "高级"
        else -> "低"
    }
}
