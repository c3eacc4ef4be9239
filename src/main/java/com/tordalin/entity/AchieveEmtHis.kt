package com.tordalin.entity

import java.util.ArrayList

/**
 * Paging fields default to zero and list to an empty ArrayList, so an unfilled page holds no
 * items.
 */
data class AchieveEmtHis(
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var list: ArrayList<AchieveEmtHisItem> = arrayListOf(),
)
