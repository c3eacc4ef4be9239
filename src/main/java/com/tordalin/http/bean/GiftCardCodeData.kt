/*
 * Gift card display data whose isOpenVipCard getter re-reads the mutable type on every access,
 * true only when type is 2.
 */
package com.tordalin.http.bean

data class GiftCardCodeData constructor(
    var backgroundImage: String,
    var bottomTitle: String,
    var msg: String,
    var msg2: String,
    var title: String,
    var type: Int,
    var user: GiftCardCodeDataUser
) {
    /**
     * 成为vip 的赠送卡
     */
    val isOpenVipCard get() = type == 2
}
