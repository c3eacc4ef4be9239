/*
 * Holds one detail record that carries a gift, display fields and a list of ConchDetailItem
 * entries. Because it is Serializable, it can be written out as one object graph.
 */
package com.tordalin.entity

import java.io.Serializable

/**
 * Every field except gift has a default, so gift must always be passed. Serializing this object
 * also needs GiftCardData to be Serializable.
 */
data class ConchDetailData(
    var vipid: String="",
    var gift: GiftCardData,
    var Name: String="",
    var price: Float=0f,
    var backgroundImage: String="",
    var backgroundTitle: String="",
    var color: String="",
    var issuperuser: Boolean=false,
    var list: MutableList<ConchDetailItem> = ArrayList<ConchDetailItem>(),
    var productcount: Int=0,
    var superuserprice: String="",
    var usercount: Int=0,
    var validitydate: String="",
    var GooglePayMoneyId: String="",
    var CanBuySuperVip: Boolean=false
) : Serializable{
}
