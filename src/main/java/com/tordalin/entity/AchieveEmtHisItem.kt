/*
 * Groups achievement history entries under one name; both default to empty.
 */
package com.tordalin.entity

import java.util.ArrayList

data class AchieveEmtHisItem(
    var list: ArrayList<AchieveEmtHisItemChild> = arrayListOf<AchieveEmtHisItemChild>(),
    var name: String = ""
)
