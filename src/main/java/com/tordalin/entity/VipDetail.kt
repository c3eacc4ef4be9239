/*
 * Groups card, word and center-item lists with a super-VIP flag; all default to empty lists or
 * false.
 */
package com.tordalin.entity

import java.util.ArrayList

data class VipDetail(
    var list: ArrayList<VipCard> = arrayListOf(),
    var words: ArrayList<VipWord> = arrayListOf(),
    var centeritemlist: ArrayList<VipCenterItem> = arrayListOf(),
    var isShowSuperVip: Boolean = false
)
